/*
 * The screens of a site-blocking app, written in Jetpack Compose directly against the runtime's
 * Composer API rather than as plain @Composable functions. Each screen function follows the same
 * pattern. It opens a restart group and uses the changed bitmask to decide whether to run or skip.
 * On finishing, it registers a restart lambda so the runtime can recompose it alone. Most bodies
 * are lists of AppTheme.SectionCard sections, each filled by a composableLambda that wraps a
 * helper object built from the values it needs. Remembered MutableState objects carry tab
 * selection, dialog visibility and the draft schedule, while device-admin status, accessibility
 * status and preferences are read fresh on each composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.block

import app.ui.DelegatingAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import ru.evtatia.sdk.auth.phone.confirm.presentation.StateSetterAction

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.drag.w0_2

import com.obtano.massmediablock.AdminReceiver
import com.obtano.massmediablock.direct.R

import androidx.compose.foundation.layout.LayoutWeightElement

import androidx.compose.runtime.MutableState


object BlockerScreens {
    /**
     * This Handler is bound to the main looper, so showMessage can be called from any thread and
     * the Toast is still created and shown on the main thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The labels are ordered Monday first, so index 0 is Mo and index 6 is Su.
     */
    @JvmField
    val weekdayLabels = listOf("Mo", "Tu", "We", "Th", "Fr", "Sa", "Su")

    @JvmStatic
    fun PermissionScreen(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // The integer is this group's key in the slot table. Changing it makes the runtime treat
        // the stored state as belonging to a different group and discard it.
        composerImpl.startRestartGroup(1193015542)
        // This screen takes no parameters, so only changed feeds the decision. The function runs
        // when changed is nonzero or the composer is not skipping; otherwise it jumps to the group
        // end and keeps its previous output.
        if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
            // rememberedValue returns Composer.Empty only on the first composition, so the state
            // is created once. Slots are positional, so these remember calls must keep the same
            // order on every run.
            var value = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (value === empty) {
                value = mutableStateOf(0)
                composerImpl.updateRememberedValue(value)
            }
            // The selected tab starts at 0. The same object goes to both the bottom-bar switcher
            // and the main content, so a tap in the bar changes what the content shows.
            val selectedTab = value as MutableState<Any?>
            var value1 = composerImpl.rememberedValue()
            if (value1 === empty) {
                value1 = mutableStateOf(0)
                composerImpl.updateRememberedValue(value1)
            }
            // refreshKey is an integer state shared by the refresh action, the background loop and
            // the content. Writing to it recomposes whatever reads it.
            val refreshKey = value1 as MutableState<Any?>
            var value2 = composerImpl.rememberedValue()
            if (value2 === empty) {
                // The setter action is remembered, so the same lambda instance is passed down on
                // every recomposition instead of a new one each time.
                value2 = StateSetterAction(refreshKey, 8)
                composerImpl.updateRememberedValue(value2)
            }
            val refresh = value2 as () -> Unit
            // applicationContext lives as long as the process, so the loop holds no reference to
            // the hosting activity.
            val applicationContext =
                (composerImpl.consume(LocalContext) as Context).applicationContext
            val contextChanged = composerImpl.changedInstance(applicationContext)
            var value3 = composerImpl.rememberedValue()
            // A new loop object is built only on the first run or when the context instance
            // differs from the one compared last time.
            if (contextChanged || value3 === empty) {
                value3 = RefreshLoop(applicationContext, refreshKey)
                composerImpl.updateRememberedValue(value3)
            }
            val effect = value3 as suspend CoroutineScope.() -> Unit
            // LaunchedEffect is keyed on Unit, so the loop starts once when this screen enters
            // composition and is cancelled when it leaves.
            ComposeBridge.run(composerImpl) { LaunchedEffect(Unit, effect) }
            // The bottom bar and the content both receive selectedTab. The content also gets
            // refresh and refreshKey, so it can both trigger and observe reloads.
            ComposeBridge.run(composerImpl) { Scaffold(topBar = BlockUtils.topBar, bottomBar = composableLambda(composerImpl, -1771495087, true, ComposableSwitcher(selectedTab, 0)) as @Composable () -> Unit,
                containerColor = composerImpl.consume(LocalColorScheme).background,
                content = ComposeBridge.content(composableLambda(composerImpl, -561336633, true, MainContent(selectedTab, refresh, refreshKey)))) }
        } else {
            // When skipped, the previously emitted UI stays unchanged.
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only if something inside read observable state. The
        // lambda given to it reruns this function alone with the same changed value.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SettingsScreenContent(changed, 8) as (Composer, Int) -> Unit)
        }
    }

    /**
     * The function stacks five sections in fixed order: categories, custom sites, keywords, search
     * sites and exemptions. index is used only by the restart lambda. Categories and exemptions
     * share the SectionItems helper, told apart by their pending message and the trailing 0 or 1.
     */
    @JvmStatic
    fun BlockingSettings(index: Int, onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1096760236)
        // Only bits 0x10 and 0x01 are checked. For example, changed = 16 gives 16 & 0x11 = 16, so
        // the function may skip, while changed = 17 gives 17, so it runs.
        if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val context = composerImpl.consume(LocalContext) as Context
            // These strings are resolved once in this composition and captured as plain values by
            // the section helpers below.
            val pendingApproval = ComposeBridge.value(composerImpl) { stringResource(R.string.pending_approval) }
            val pendingNoBuddy = ComposeBridge.value(composerImpl) { stringResource(R.string.pending_no_buddy) }
            val pendingNoBuddyExempt = ComposeBridge.value(composerImpl) { stringResource(R.string.pending_no_buddy_exempt) }
            val customLimit = ComposeBridge.value(composerImpl) { stringResource(R.string.custom_limit) }
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.categories) },
                composableLambda(composerImpl, 1151950675, true, SectionItems(onBack, context, pendingNoBuddy, pendingApproval, 0)), composerImpl, 48, 0)
            // Custom sites reuses ScheduleContent, the helper that SettingsMenu uses for
            // schedules. Here it gets customLimit and the selector 1.
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.custom_sites) },
                composableLambda(composerImpl, 1140044156, true, ScheduleContent(context, pendingNoBuddy, pendingApproval, customLimit, onBack, 1)), composerImpl, 48, 0)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.keywords) },
                composableLambda(composerImpl, 330556699, true, w0_2(1, onBack)), composerImpl, 48, 0)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.search_sites) }, BlockUtils.searchSitesContent as ComposableLambda, composerImpl, 48, 0)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.exemptions) },
                composableLambda(composerImpl, -1288418215, true, SectionItems(onBack, context, pendingNoBuddyExempt, pendingApproval, 1)), composerImpl, 48, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TabContentRestart(index, onBack, changed, 8) as (Composer, Int) -> Unit)
        }
    }

    /**
     * This function shows a dialog whose confirm and dismiss buttons are both built by
     * PermissionComposable from the same context and onDismiss, distinguished by 0 and 1.
     * onDismiss is also the dialog's dismiss-request callback.
     */
    @JvmStatic
    fun AdminPrompt(context: Context, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(469710670)
        // Only the context instance is compared; onDismiss adds no dirty bits. With StatsPanel's
        // 48 and an unchanged context, dirty is 50 and 50 & 0x13 = 18, so the function may skip. A
        // changed context gives 52 & 0x13 = 16, so it runs.
        val dirty = changed or (if (composerImpl.changedInstance(context)) 4 else 2)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            ComposeBridge.run(composerImpl) { AlertDialog(onDismiss, composableLambda(composerImpl, 368025494, true, PermissionComposable(context, onDismiss, 0, 0.toByte())) as @Composable () -> Unit,
                dismissButton = composableLambda(composerImpl, -914146792, true, PermissionComposable(context, onDismiss, 1, 0.toByte())) as @Composable () -> Unit,
                title = BlockUtils.adminDialogTitle, text = BlockUtils.adminDialogText) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PermissionComposable(changed, context, onDismiss) as (Composer, Int) -> Unit)
        }
    }

    /**
     * The panel builds its content in a fixed order: an optional admin dialog, a coloured status
     * card, a row of two stat cards, a section built from admin status, and the pause section.
     */
    @JvmStatic
    fun StatsPanel(index: Int, onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1942606044)
        // The function runs when bit 0 (force) is set or when the composer is not skipping.
        val skipBit = changed and 1
        if (composerImpl.shouldExecute(skipBit != 0, skipBit)) {
            val context = composerImpl.consume(LocalContext) as Context
            // Accessibility state and admin state are not remembered. They are re-read on every
            // composition, so the panel reflects the current system settings whenever it
            // recomposes.
            val premium = BlockUtils.isAccessibilityEnabled(context)
            // "device_policy" is the value of Context.DEVICE_POLICY_SERVICE.
            val dpm = context.getSystemService("device_policy") as DevicePolicyManager
            val adminEnabled = dpm.isAdminActive(ComponentName(context, AdminReceiver::class.java))
            var value = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (value === empty) {
                value = mutableStateOf(false)
                composerImpl.updateRememberedValue(value)
            }
            // showAdminPrompt starts false. StatusCardContent receives the same state object, and
            // the dialog below is composed only while it holds true.
            val showAdminPrompt = value as MutableState<Any?>
            if (showAdminPrompt.value as Boolean) {
                // Each branch opens a replace group with its own key, and the shared
                // endReplaceGroup below closes whichever one was opened. This keeps the dialog's
                // slots apart from the empty branch, and removing either start call would
                // unbalance the groups.
                composerImpl.startReplaceGroup(-1466353172)
                var value1 = composerImpl.rememberedValue()
                if (value1 === empty) {
                    // This remembered setter is passed as AdminPrompt's onDismiss.
                    value1 = StateSetterAction(showAdminPrompt, 9)
                    composerImpl.updateRememberedValue(value1)
                }
                AdminPrompt(context, value1 as () -> Unit, composerImpl, 48)
            } else {
                composerImpl.startReplaceGroup(1787738054)
            }
            composerImpl.endReplaceGroup()
            // Text colour and card colour are picked from the same premium flag: the secondary
            // pair when it is true, the error pair when it is false.
            val statsContainerColor: Color
            if (premium) {
                composerImpl.startReplaceGroup(-1466347888)
                statsContainerColor = composerImpl.consume(LocalColorScheme).onSecondaryContainer
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1466346100)
                statsContainerColor = composerImpl.consume(LocalColorScheme).onErrorContainer
                composerImpl.endReplaceGroup()
            }
            val fillMaxWidth = Modifier.fillMaxWidth()
            // The same 6 dp vertical padding is used for the status card and the stat row.
            val verticalPadding = 6f
            val cardModifier = fillMaxWidth.padding(vertical = verticalPadding.dp)
            val cardColor: Color
            if (premium) {
                composerImpl.startReplaceGroup(-1466339442)
                cardColor = composerImpl.consume(LocalColorScheme).secondaryContainer
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1466337462)
                cardColor = composerImpl.consume(LocalColorScheme).errorContainer
                composerImpl.endReplaceGroup()
            }
            // The card is flat, with zero elevation. Its content receives premium, the chosen text
            // colour and the prompt state.
            ComposeBridge.run(composerImpl) { Card(cardModifier, colors = CardDefaults.cardColors(containerColor = cardColor), elevation = CardDefaults.cardElevation(0.dp),
                content = ComposeBridge.content(composableLambda(composerImpl, 608196814, true, StatusCardContent(premium, statsContainerColor, showAdminPrompt)))) }
            // Row holding the two stat cards
            val rowModifier = fillMaxWidth.padding(vertical = verticalPadding.dp)
            // The row's children are spaced 12 dp apart and top-aligned. The lines that follow
            // emit the Row layout node by hand. Its children must be emitted between
            // startReusableNode and endNode, after the node's properties are set.
            val measurePolicy = ComposeBridge.value(composerImpl) { rowMeasurePolicy(Arrangement.spacedBy(12.dp), Alignment.Top) }
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // inserting is true on the first composition, so a new node is created then. On later
            // runs the existing node is reused and its properties are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // This is the same guard Modifier.weight applies. With the constant 1.0 the condition
            // is always false, so it never throws.
            if (!(1.0f > 0.0)) {
                throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Both stat cards have weight 1 with fill set to true, so they split the row's width
            // equally.
            StatCard(LayoutWeightElement(1.0f, true), BlockUtils.daysSinceLastAttempt().toString(),
                ComposeBridge.value(composerImpl) { stringResource(R.string.stat_streak) }, composerImpl, 0)
            if (!(1.0f > 0.0)) {
                throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // 86 400 000 ms is 24 × 60 × 60 × 1000, one day. The card shows how many attempts were
            // loaded from the last 24 hours.
            StatCard(LayoutWeightElement(1.0f, true), BlockUtils.loadAttempts(System.currentTimeMillis() - 86400000).size.toString(),
                ComposeBridge.value(composerImpl) { stringResource(R.string.stat_attempts) }, composerImpl, 0)
            // endNode closes the row, so the section cards that follow are siblings of it rather
            // than children.
            composerImpl.endNode()
            AppTheme.SectionCard(null, composableLambda(composerImpl, -1287405355, true, v0.f_2(context, adminEnabled)), composerImpl, 48, 1)
            val prefs: SharedPreferences = BlockUtils.prefs
            // pause_until defaults to 0 when unset. It is read on each composition and handed to
            // PauseContent unchanged.
            val pauseUntil = prefs.getLong("pause_until", 0L)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.pause_title) },
                composableLambda(composerImpl, -854132468, true, PauseContent(pauseUntil, context)), composerImpl, 48, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TabContentRestart(index, onBack, changed, 6) as (Composer, Int) -> Unit)
        }
    }

    /**
     * The row shows the text and a button on one line; onClick is the button's action.
     */
    @JvmStatic
    fun LabeledTextRow(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1672829160)
        // Text adds 4 or 2 to dirty and onClick adds 32 or 16. With both unchanged, dirty is 18,
        // and 18 & 0x13 = 18, so the function may skip. A new text gives 20 & 0x13 = 16, and a new
        // onClick gives 34 & 0x13 = 2; either way it runs.
        val dirty = changed or (if (composerImpl.changed(text)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val verticalAlignment = Alignment.CenterVertically
            // A 4 dp top padding separates consecutive rows.
            val rowModifier = Modifier.padding(top = 4f.dp)
            val measurePolicy = ComposeBridge.value(composerImpl) { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
            val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(rowModifier)
            val constructor = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            if (!(1.0f > 0.0)) {
                throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The text takes weight 1, so it fills the leftover width and the button keeps its
            // natural size at the end.
            ComposeBridge.run(composerImpl) { Text(text, LayoutWeightElement(1.0f, true)) }
            ComposeBridge.run(composerImpl) { Button(onClick, content = BlockUtils.rowButtonContent) }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BlockScreenLambda(text, changed, 22, onClick) as (Composer, Int) -> Unit)
        }
    }

    /**
     * The dialog edits a draft schedule held in four remembered states. These objects outlive
     * recompositions but not removal of the dialog from composition.
     */
    @JvmStatic
    fun ScheduleScreen(onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-883194402)
        val dirty = changed or (if (composerImpl.changedInstance(onBack)) 4 else 2)
        // Only onBack's bits are checked. If onBack is unchanged and changed is 0, dirty is 2 and
        // 2 & 3 = 2, so the function may skip. A new onBack gives 4 & 3 = 0, so it runs.
        if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            val context = composerImpl.consume(LocalContext) as Context
            var value = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (value === empty) {
                // The default set holds five days, indices 0 to 4. In weekdayLabels' Monday-first
                // order, these are Mo through Fr.
                value = mutableStateOf(arrayOf<Int>(0, 1, 2, 3, 4).toSet())
                composerImpl.updateRememberedValue(value)
            }
            val selectedDays = value as MutableState<Any?>
            var value1 = composerImpl.rememberedValue()
            if (value1 === empty) {
                // Start and end times are held as text in the H:MM or HH:MM form that
                // parseTimeToMinutes accepts.
                value1 = mutableStateOf("09:00")
                composerImpl.updateRememberedValue(value1)
            }
            val startInput = value1 as MutableState<Any?>
            var value2 = composerImpl.rememberedValue()
            if (value2 === empty) {
                value2 = mutableStateOf("17:00")
                composerImpl.updateRememberedValue(value2)
            }
            val endInput = value2 as MutableState<Any?>
            var value3 = composerImpl.rememberedValue()
            if (value3 === empty) {
                // Categories start empty and hold category keys such as those categoryLabel
                // recognises.
                value3 = mutableStateOf(emptySet<String>())
                composerImpl.updateRememberedValue(value3)
            }
            val categories = value3 as MutableState<Any?>
            // The confirm button and the text body receive the same four state objects, so edits
            // made in the body are what the confirm action sees. The dismiss button only needs
            // onBack.
            ComposeBridge.run(composerImpl) { AlertDialog(onBack, composableLambda(composerImpl, -874764250, true, ComposeDialogContent(context, onBack, selectedDays, categories, startInput, endInput)) as @Composable () -> Unit,
                dismissButton = composableLambda(composerImpl, -1913348824, true, SwitchComposable(onBack)) as @Composable () -> Unit, title = BlockUtils.scheduleDialogTitle,
                text = composableLambda(composerImpl, 823741611, true, r0.d_2(selectedDays, startInput, endInput, categories)) as @Composable () -> Unit) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SwitchComposable(changed, onBack) as (Composer, Int) -> Unit)
        }
    }

    /**
     * The input is trimmed and must match a 1–2 digit hour, a colon and exactly two minute digits.
     * The result is hours × 60 + minutes, kept only if it falls within 0..1439. For example,
     * "9:05" gives 545, " 17:00 " gives 1020, "24:00" gives 1440 and so returns null, and "7:5"
     * returns null because it does not match.
     */
    @JvmStatic
    fun parseTimeToMinutes(str: String): Int? =
        Regex("^(\\d{1,2}):(\\d{2})$").matchEntire(str.trim())
            ?.let { m -> m.groupValues[1].toInt() * 60 + m.groupValues[2].toInt() }
            ?.takeIf { it in 0..1439 }

    /**
     * The function lists six sections in fixed order: buddy, about you, language, schedules,
     * reports and plan.
     */
    @JvmStatic
    fun SettingsMenu(index: Int, onBack: () -> Unit, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1730846744)
        // Only index's bits come from this check; onBack is not compared. Example: index unchanged
        // with changed 16 gives 18 & 0x13 = 18, so the function may skip.
        val dirty = (if (composerImpl.changed(index)) 4 else 2) or changed
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val context = composerImpl.consume(LocalContext) as Context
            val pendingApproval = ComposeBridge.value(composerImpl) { stringResource(R.string.pending_approval) }
            val pendingNoBuddy = ComposeBridge.value(composerImpl) { stringResource(R.string.pending_no_buddy) }
            val premiumOnly = ComposeBridge.value(composerImpl) { stringResource(R.string.premium_only) }
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.buddy) },
                composableLambda(composerImpl, 2009721745, true, BuddyContent(index, context, onBack)), composerImpl, 48, 0)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.about_you) }, BlockUtils.aboutYouContent as ComposableLambda, composerImpl, 48, 0)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.language) },
                composableLambda(composerImpl, 1844677833, true, a0.g0_2(context, 6)), composerImpl, 48, 0)
            // Schedules reuses ScheduleContent with premiumOnly and the selector 0.
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.schedules) },
                composableLambda(composerImpl, 1402923338, true, ScheduleContent(context, pendingNoBuddy, pendingApproval, premiumOnly, onBack, 0)), composerImpl, 48, 0)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.reports) },
                composableLambda(composerImpl, 961168843, true, SectionLambdas(3, context, premiumOnly)), composerImpl, 48, 0)
            AppTheme.SectionCard(ComposeBridge.value(composerImpl) { stringResource(R.string.plan) }, BlockUtils.planContent as ComposableLambda, composerImpl, 48, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(TabContentRestart(index, onBack, changed, 7) as (Composer, Int) -> Unit)
        }
    }

    /**
     * The function draws one flat surface-coloured card showing a value and its label; the
     * caller's modifier sets its size.
     */
    @JvmStatic
    fun StatCard(modifier: Modifier, value: String, label: String, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-647626224)
        // Each parameter adds a "changed" bit or a "same" bit: modifier adds 4 or 2, value adds 32
        // or 16, label adds 256 or 128. The value 146 is 128 + 16 + 2, meaning all three are the
        // same. A new value gives dirty 162, and 162 & 0x93 = 130, so the function runs.
        val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or
            (if (composerImpl.changed(value)) 32 else 16) or (if (composerImpl.changed(label)) 256 else 128)
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            ComposeBridge.run(composerImpl) { Card(modifier, colors = CardDefaults.cardColors(containerColor = composerImpl.consume(LocalColorScheme).surface), elevation = CardDefaults.cardElevation(1.dp),
                content = ComposeBridge.content(composableLambda(composerImpl, 1221641090, true, SectionLambdas(5, value, label)))) }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // On restart, bit 1 is or-ed into changed, forcing a run instead of a skip.
            scope.updateScope { c, _ -> StatCard(modifier, value, label, c, updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Each call starts a new thread that runs the callback through DelegatingAction. The Thread is
     * returned so the caller can join or interrupt it, and nothing here stops it.
     */
    @JvmStatic
    fun startWorker(onBlockStateChanged: () -> Any?): Thread {
        val runnable = DelegatingAction(27, onBlockStateChanged)
        val worker = Thread { runnable() }
        worker.start()
        return worker
    }

    // Localized label for a category key; unknown keys are shown as they are.
    @JvmStatic
    fun categoryLabel(category: String, composer: Composer): String {
        val composerImpl = composer as ComposerImpl
        // Each known key opens its own replace group. If the key changes between compositions, the
        // group is replaced instead of reusing another branch's slots. Unknown keys open an empty
        // group so the calls stay balanced; for example, "sports" comes back as "sports".
        return when (category) {
            "news" -> {
                composerImpl.startReplaceGroup(1941421186)
                val label = ComposeBridge.value(composer) { stringResource(R.string.cat_news) }
                composerImpl.endReplaceGroup()
                label
            }
            "porn" -> {
                composerImpl.startReplaceGroup(1941424258)
                val label = ComposeBridge.value(composer) { stringResource(R.string.cat_porn) }
                composerImpl.endReplaceGroup()
                label
            }
            "tech" -> {
                composerImpl.startReplaceGroup(1941422722)
                val label = ComposeBridge.value(composer) { stringResource(R.string.cat_tech) }
                composerImpl.endReplaceGroup()
                label
            }
            else -> {
                composerImpl.startReplaceGroup(1941425700)
                composerImpl.endReplaceGroup()
                category
            }
        }
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        // post returns at once, so the toast appears later on the main thread, in order with other
        // posted messages.
        mainHandler.post {
                val ctx = context
                val msg = message
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /** The block screen: the blocked domain, the user's own reason, whether the buddy is told, Close. */
    @Composable
    @JvmStatic
    fun BlockScreen(domain: String, reason: String, hasBuddy: Boolean, onClose: () -> Unit) {
        // The first theme argument follows the system dark-mode setting, checked on each
        // composition.
        MaterialTheme(if (isSystemInDarkTheme()) AppTheme.darkTypography else AppTheme.lightTypography, AppTheme.textStyles, AppTheme.shapes) {
            Surface(Modifier.fillMaxSize()) {
                // safeDrawingPadding keeps the content clear of system bars and cutouts before the
                // 24 dp padding is applied. Children are centred and spaced 12 dp apart.
                Column(Modifier.safeDrawingPadding().padding(24.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.blocked_title), style = MaterialTheme.typography.headlineMedium)
                    Text(domain, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.titleLarge)
                    // The reason line appears only for a non-empty reason, and the buddy line only
                    // when hasBuddy is true.
                    if (reason.isNotEmpty()) Text(stringResource(R.string.blocked_reason, reason))
                    if (hasBuddy) Text(stringResource(R.string.blocked_buddy))
                    Button(onClose) { Text(stringResource(R.string.close)) }
                }
            }
        }
    }
}
