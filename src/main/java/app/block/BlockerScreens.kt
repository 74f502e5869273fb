package app.block

import app.dispatch.q2_2

import app.ui.c1_2
import app.ui.j2_2
import app.ui.o4_2
import app.ui.r5_2
import app.ui.t0_2
import app.ui.u0_2

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.drag.w0_2

import com.obtano.massmediablock.AdminReceiver
import com.obtano.massmediablock.direct.R

import d0.e1_2
import d0.s1_2
import d0.z1_2

import d1.b1_2

import app.ui.compose.k1_2

import ru.fp.sdk.corext.rg_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2

object BlockerScreens {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val weekdayLabels = listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")

    @JvmStatic
    fun PermissionScreen(composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(1193015542)
        if (composerImpl.O(changed and 1, changed != 0)) {
            var value = composerImpl.L()
            val empty = d1.m_2.a
            if (value === empty) {
                value = d1.h_2.v(0)
                composerImpl.i0(value)
            }
            val selectedTab = value as b1_2
            var value1 = composerImpl.L()
            if (value1 === empty) {
                value1 = d1.h_2.v(0)
                composerImpl.i0(value1)
            }
            // refreshKey is shared by the refresh lambda, the effect and MainContent. They stay
            // linked because all three receive the same remembered instance.
            val refreshKey = value1 as b1_2
            var value2 = composerImpl.L()
            if (value2 === empty) {
                value2 = ru.evtatia.sdk.auth.phone.confirm.presentation.e_2(refreshKey, 8)
                composerImpl.i0(value2)
            }
            val refresh = value2 as () -> Unit
            val applicationContext =
                (composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
            val contextChanged = composerImpl.h(applicationContext)
            var value3 = composerImpl.L()
            // The effect is rebuilt when the context changes, not only on first use, so it never
            // keeps a stale context.
            if (contextChanged || value3 === empty) {
                value3 = rg_2(applicationContext, refreshKey, null, 21)
                composerImpl.i0(value3)
            }
            val effect = value3 as nc.m_2
            d1.h_2.f(composerImpl, yb.d0_2.a, effect)
            o4_2.a(null, AppState.topBar, n1.d_2.d(-1771495087, TabBarContent(selectedTab, 0), composerImpl), null, null, 0,
                (composerImpl.j(u0_2.a) as t0_2).n, 0L, null,
                n1.d_2.d(-561336633, MainContent(selectedTab, refresh, refreshKey), composerImpl), composerImpl, 805306800, 441)
        } else {
            composerImpl.R()
        }
        // The restart value is built from the incoming changed, not from a local dirty value.
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ScreenRestart(changed, 8)
        }
    }

    @JvmStatic
    fun BlockingSettings(index: Int, onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(1096760236)
        // 0x11 keeps bit 1 and bit 16. Only the value 16 lets this body be skipped.
        if (composerImpl.O(changed and 1, (changed and 0x11) != 16)) {
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            val pendingApproval = x_2.B(composerImpl, R.string.pending_approval)
            val pendingNoBuddy = x_2.B(composerImpl, R.string.pending_no_buddy)
            val pendingNoBuddyExempt = x_2.B(composerImpl, R.string.pending_no_buddy_exempt)
            val customLimit = x_2.B(composerImpl, R.string.custom_limit)
            // Each section receives its own label strings, read once at the top. Categories and
            // exemptions differ only in the no-buddy message and the last argument, 0 or 1.
            Sections.section(x_2.B(composerImpl, R.string.categories),
                n1.d_2.d(1151950675, SectionItems(onBack, context, pendingNoBuddy, pendingApproval, 0), composerImpl), composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.custom_sites),
                n1.d_2.d(1140044156, PendingSection(context, pendingNoBuddy, pendingApproval, customLimit, onBack, 1), composerImpl), composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.keywords),
                n1.d_2.d(330556699, w0_2(1, onBack), composerImpl), composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.search_sites), AppState.searchSitesContent, composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.exemptions),
                n1.d_2.d(-1288418215, SectionItems(onBack, context, pendingNoBuddyExempt, pendingApproval, 1), composerImpl), composerImpl, 48, 0)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ru.evtatia.sdk.auth.confirmationHelp.presentation.g_2(index, onBack, changed, 8)
        }
    }

    @JvmStatic
    fun AdminPrompt(context: Context, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(469710670)
        // The bit for context is 4 when it differs and 2 when it does not. With changed = 0 and an
        // unchanged context, dirty is 2, and 2 and 0x13 is 2, not 18, so the body still runs.
        val dirty = changed or (if (composerImpl.h(context)) 4 else 2)
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            a1.t_2.a(onDismiss, n1.d_2.d(368025494, AdminDialogPart(context, onDismiss, 0, 0.toByte()), composerImpl), null,
                n1.d_2.d(-914146792, AdminDialogPart(context, onDismiss, 1, 0.toByte()), composerImpl),
                AppState.adminDialogTitle, AppState.adminDialogText, null, 0L, 0L, 0L,
                0L, 0.0f, null, composerImpl, 1772598, 16276)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = AdminDialogPart(changed, context, onDismiss)
        }
    }

    @JvmStatic
    fun StatsPanel(index: Int, onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(1942606044)
        val skipBit = changed and 1
        if (composerImpl.O(skipBit, skipBit != 0)) {
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            val premium = AppState.isPremium(context)
            // Admin status is queried on every pass through this body, so enabling or disabling
            // the receiver shows up on the next recomposition.
            val dpm = context.getSystemService("device_policy") as DevicePolicyManager
            val adminEnabled = dpm.isAdminActive(ComponentName(context, AdminReceiver::class.java))
            var value = composerImpl.L()
            val empty = d1.m_2.a
            if (value === empty) {
                value = d1.h_2.v(false)
                composerImpl.i0(value)
            }
            val showAdminPrompt = value as b1_2
            // The prompt is only composed while this flag is true. It starts false, so nothing
            // shows on first entry.
            if (showAdminPrompt.value as Boolean) {
                composerImpl.X(-1466353172)
                var value1 = composerImpl.L()
                if (value1 === empty) {
                    value1 = ru.evtatia.sdk.auth.phone.confirm.presentation.e_2(showAdminPrompt, 9)
                    composerImpl.i0(value1)
                }
                AdminPrompt(context, value1 as () -> Unit, composerImpl, 48)
            } else {
                composerImpl.X(1787738054)
            }
            composerImpl.p(false)
            val statsContainerColor: Long
            // Both the status container color and the card color switch on premium. Changing one
            // branch without the other mixes the two palettes.
            if (premium) {
                composerImpl.X(-1466347888)
                statsContainerColor = (composerImpl.j(u0_2.a) as t0_2).i
                composerImpl.p(false)
            } else {
                composerImpl.X(-1466346100)
                statsContainerColor = (composerImpl.j(u0_2.a) as t0_2).z
                composerImpl.p(false)
            }
            val fillMaxWidth = z1_2.a
            val verticalPadding = 6f
            val cardModifier = d0.c_2.y(fillMaxWidth, 0.0f, verticalPadding, 1)
            val cardColor: Long
            if (premium) {
                composerImpl.X(-1466339442)
                cardColor = (composerImpl.j(u0_2.a) as t0_2).h
                composerImpl.p(false)
            } else {
                composerImpl.X(-1466337462)
                cardColor = (composerImpl.j(u0_2.a) as t0_2).y
                composerImpl.p(false)
            }
            a1.t_2.c(cardModifier, null, a1.t_2.f(cardColor, composerImpl), a1.t_2.g(62, 0),
                n1.d_2.d(608196814, StatusCardContent(premium, statsContainerColor, showAdminPrompt), composerImpl),
                composerImpl, 196614)
            // Row holding the two stat cards
            val rowModifier = d0.c_2.y(fillMaxWidth, 0.0f, verticalPadding, 1)
            val measurePolicy = s1_2.a(d0.i_2.g(12f), u1.b_2.j, composerImpl, 6)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = u1.a_2.c(composerImpl, rowModifier)
            val constructor = t2.g_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.l0()
            }
            d1.h_2.C(composerImpl, measurePolicy, t2.g_2.g)
            d1.h_2.C(composerImpl, localMap, t2.g_2.f)
            d1.h_2.C(composerImpl, compositeKeyHash, t2.g_2.j)
            d1.h_2.y(composerImpl, t2.g_2.k)
            d1.h_2.C(composerImpl, materialized, t2.g_2.d)
            // Both stat cards use a constant weight of 1.0f, which is greater than zero, so this
            // message is never raised for them.
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            StatCard(e1_2(1.0f, true), AppState.currentStreak().toString(),
                x_2.B(composerImpl, R.string.stat_streak), composerImpl, 0)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // 86400000 ms is 24 × 60 × 60 × 1000, so this counts attempts in the 24 hours before
            // now.
            StatCard(e1_2(1.0f, true), AppState.attemptsSince(System.currentTimeMillis() - 86400000).size.toString(),
                x_2.B(composerImpl, R.string.stat_attempts), composerImpl, 0)
            composerImpl.p(true)
            Sections.section(null, n1.d_2.d(-1287405355, v0.f_2(context, adminEnabled), composerImpl), composerImpl, 48, 1)
            val prefs: SharedPreferences = AppState.prefs
            // A missing "pause_until" key reads as 0L.
            val pauseUntil = prefs.getLong("pause_until", 0L)
            Sections.section(x_2.B(composerImpl, R.string.pause_title),
                n1.d_2.d(-854132468, PauseContent(pauseUntil, context), composerImpl), composerImpl, 48, 0)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ru.evtatia.sdk.auth.confirmationHelp.presentation.g_2(index, onBack, changed, 6)
        }
    }

    @JvmStatic
    fun LabeledTextRow(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(-1672829160)
        // text contributes 4 or 2 and onClick contributes 32 or 16. The 0x13 mask keeps the low
        // bit plus one bit from each slot, and the result matches 18 only for 2 | 16.
        val dirty = changed or (if (composerImpl.f(text)) 4 else 2) or (if (composerImpl.h(onClick)) 32 else 16)
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            val verticalAlignment = u1.b_2.k
            val rowModifier = d0.c_2.A(u1.n_2.a, 0.0f, 4f, 0.0f, 0.0f, 13)
            val measurePolicy = s1_2.a(d0.i_2.a, verticalAlignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = u1.a_2.c(composerImpl, rowModifier)
            val constructor = t2.g_2.b
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.l0()
            }
            d1.h_2.C(composerImpl, measurePolicy, t2.g_2.g)
            d1.h_2.C(composerImpl, localMap, t2.g_2.f)
            d1.h_2.C(composerImpl, compositeKeyHash, t2.g_2.j)
            d1.h_2.y(composerImpl, t2.g_2.k)
            d1.h_2.C(composerImpl, materialized, t2.g_2.d)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            r5_2.c(text, e1_2(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                dirty and 0xe, 0, 262140)
            a1.t_2.e(onClick, null, false, null, null, null, AppState.rowButtonContent, composerImpl,
                ((dirty shr 3) and 0xe) or 0x30000000, 510)
            composerImpl.p(true)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = c1_2(text, changed, 22, onClick)
        }
    }

    @JvmStatic
    fun ScheduleScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(-883194402)
        val dirty = changed or (if (composerImpl.h(onBack)) 4 else 2)
        // Only bits 1 and 2 are tested here. A dirty value of exactly 2 in those bits is the one
        // case that can skip.
        if (composerImpl.O(dirty and 1, (dirty and 3) != 2)) {
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            var value = composerImpl.L()
            val empty = d1.m_2.a
            if (value === empty) {
                // Day indices follow weekdayLabels, where 0 is "Mo". The default set 0..4
                // therefore selects Monday through Friday.
                value = d1.h_2.v(zb.l_2.O0(arrayOf<Int>(0, 1, 2, 3, 4)))
                composerImpl.i0(value)
            }
            val selectedDays = value as b1_2
            var value1 = composerImpl.L()
            if (value1 === empty) {
                // The default must be in a form parseTimeToMinutes accepts. "09:00" parses to 540.
                value1 = d1.h_2.v("09:00")
                composerImpl.i0(value1)
            }
            val startInput = value1 as b1_2
            var value2 = composerImpl.L()
            if (value2 === empty) {
                // "17:00" parses to 1020, which is later than the 540 start, so the defaults
                // describe a same-day window.
                value2 = d1.h_2.v("17:00")
                composerImpl.i0(value2)
            }
            val endInput = value2 as b1_2
            var value3 = composerImpl.L()
            if (value3 === empty) {
                // categories starts from zb.w_2.a rather than a filled set, so a schedule saved
                // without edits carries that starting value.
                value3 = d1.h_2.v(zb.w_2.a)
                composerImpl.i0(value3)
            }
            val categories = value3 as b1_2
            // The save button receives all four remembered states, so it reads what is current at
            // the moment of the click rather than the initial values.
            a1.t_2.a(onBack, n1.d_2.d(-874764250, ScheduleSaveButton(context, onBack, selectedDays, categories, startInput, endInput), composerImpl), null,
                n1.d_2.d(-1913348824, ScheduleDialogPart(onBack), composerImpl), AppState.scheduleDialogTitle,
                n1.d_2.d(823741611, r0.d_2(selectedDays, startInput, endInput, categories), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl,
                (dirty and 0xe) or 0x1b0c30, 16276)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ScheduleDialogPart(changed, onBack)
        }
    }

    /**
     * Accepts "H:MM" or "HH:MM" after trimming surrounding whitespace, and returns minutes since
     * midnight. "9:05" gives 545 and "17:00" gives 1020. "24:00" gives 1440, which is outside
     * 0..1439, so it yields null. "7:5" fails the pattern because minutes need two digits. At most
     * two digits per group, so toInt cannot overflow.
     */
    @JvmStatic
    fun parseTimeToMinutes(str: String): Int? =
        Regex("^(\\d{1,2}):(\\d{2})$").matchEntire(str.trim())
            ?.let { m -> m.groupValues[1].toInt() * 60 + m.groupValues[2].toInt() }
            ?.takeIf { it in 0..1439 }

    @JvmStatic
    fun SettingsMenu(index: Int, onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(1730846744)
        val dirty = (if (composerImpl.d(index)) 4 else 2) or changed
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
            val pendingApproval = x_2.B(composerImpl, R.string.pending_approval)
            val pendingNoBuddy = x_2.B(composerImpl, R.string.pending_no_buddy)
            val premiumOnly = x_2.B(composerImpl, R.string.premium_only)
            Sections.section(x_2.B(composerImpl, R.string.buddy),
                n1.d_2.d(2009721745, BuddyContent(index, context, onBack), composerImpl), composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.about_you), AppState.aboutYouContent, composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.language),
                n1.d_2.d(1844677833, a0.g0_2(context, 6), composerImpl), composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.schedules),
                n1.d_2.d(1402923338, PendingSection(context, pendingNoBuddy, pendingApproval, premiumOnly, onBack, 0), composerImpl), composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.reports),
                n1.d_2.d(961168843, k1_2(3, context, premiumOnly), composerImpl), composerImpl, 48, 0)
            Sections.section(x_2.B(composerImpl, R.string.plan), AppState.planContent, composerImpl, 48, 0)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = ru.evtatia.sdk.auth.confirmationHelp.presentation.g_2(index, onBack, changed, 7)
        }
    }

    @JvmStatic
    fun StatCard(modifier: Modifier, value: String, label: String, composer: Composer, changed: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(-647626224)
        // modifier, value and label take bits 4/2, 32/16 and 256/128. 146 is 2 | 16 | 128, the
        // value with every slot marked unchanged.
        val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or
            (if (composerImpl.f(value)) 32 else 16) or (if (composerImpl.f(label)) 256 else 128)
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            a1.t_2.c(modifier, null, a1.t_2.f((composerImpl.j(u0_2.a) as t0_2).p, composerImpl), a1.t_2.g(62, 1),
                n1.d_2.d(1221641090, k1_2(5, value, label), composerImpl), composerImpl, (dirty and 0xe) or 0x30000)
        } else {
            composerImpl.R()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            scope.d = q2_2(modifier, value, label, changed, 7)
        }
    }

    @JvmStatic
    fun startWorker(onBlockStateChanged: () -> Unit): cc.a_2 {
        val runnable = j2_2(27, onBlockStateChanged)
        val worker = cc.a_2(runnable)
        worker.start()
        return worker
    }

    // Localized label for a category key; unknown keys are shown as they are.
    @JvmStatic
    fun categoryLabel(category: String, composer: Composer): String {
        val composerImpl = composer as d1.i0_2
        return when (category) {
            "news" -> {
                composerImpl.X(1941421186)
                val label = x_2.B(composer, R.string.cat_news)
                composerImpl.p(false)
                label
            }
            "porn" -> {
                composerImpl.X(1941424258)
                val label = x_2.B(composer, R.string.cat_porn)
                composerImpl.p(false)
                label
            }
            "tech" -> {
                composerImpl.X(1941422722)
                val label = x_2.B(composer, R.string.cat_tech)
                composerImpl.p(false)
                label
            }
            else -> {
                // The fallback still opens and closes its own group even though it reads no string
                // resource.
                composerImpl.X(1941425700)
                composerImpl.p(false)
                category
            }
        }
    }

    @JvmStatic
    fun postOnMainThread(context: Context, message: String) {
        val task = androidx.lifecycle.k_2(16, context, message)
        mainHandler.post(task)
    }
}
