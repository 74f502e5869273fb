package app.block

import app.dispatch.d3_2
import app.ui.b4_2
import app.ui.k2_2
import app.ui.m6_2
import app.ui.n6_2
import app.ui.r5_2
import app.ui.t0_2
import app.ui.u0_2
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import com.obtano.massmediablock.direct.R
import d0.e1_2
import d0.s1_2
import d1.b1_2
import java.io.Serializable
import w0.l1_2

/**
 * Renders one of three sections chosen by mode; fields are typed Any? because their meaning
 * changes with mode and f casts them back.
 */
class ScheduleContent : nc.n_2<Any?, Any?, Any?, Any?> {
    // 0: schedule rules section, 1: custom entries section, otherwise: animated item wrapper.
    val mode: Int
    val context: Any?
    val name: String
    val title: Any?
    val tag: Serializable?
    val onAction: Any?

    constructor(
        context: Context,
        name: String,
        title: String,
        tag: String,
        onAction: Function0<*>,
        mode: Int,
    ) {
        this.mode = mode
        this.context = context
        this.name = name
        this.title = title
        this.tag = tag
        this.onAction = onAction
    }

    /**
     * Always mode 2: current and target are compared to decide selection, and items only counts
     * how many are non-null.
     */
    constructor(current: l1_2?, target: l1_2?, items: ArrayList<*>?, state: w0.j0_2?, name: String) {
        mode = 2
        this.context = current
        this.title = target
        this.tag = items
        this.onAction = state
        this.name = name
    }

    /**
     * o1 is the Composer and o2 the change flags; o is read only in mode 2, as the content lambda.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            0 -> {
                val context = this.context as Context
                val title = this.title as String
                val tag = this.tag as String
                val onAction = this.onAction as Function0<*>
                val composer = o1 as Composer
                val flags = o2 as Int
                val impl = composer as d1.i0_2
                // When impl.O returns false the whole section is skipped through impl.R below.
                if (impl.O(flags and 1, (flags and 0x11) != 16)) {
                    val hint = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.B(composer, R.string.schedule_hint)
                    val style = (impl.j(n6_2.a) as m6_2).l
                    r5_2.c(
                        hint, null, (impl.j(u0_2.a) as t0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 131066
                    )
                    // This group is closed by impl.p(false) after the loop, so the number of rules
                    // may change between compositions.
                    impl.X(-410397459)
                    val empty = d1.m_2.a
                    for (rule in AppState.rules()) {
                        val days = zb.n_2.v0(zb.n_2.N0(rule.days), ",", null, null, v0.g0_2(4), 30)
                        val id = rule.id
                        // Minutes since midnight become hours and minutes, e.g. start 545 gives
                        // "09:05".
                        val formatted = String.format("%02d:%02d", rule.start / 60, rule.start % 60)
                        val formatted1 = String.format("%02d:%02d", rule.end / 60, rule.end % 60)
                        val cats = zb.n_2.v0(rule.cats, ",", null, null, null, 62)
                        // Example label: "#3 <days> 09:05–17:30 <cats>", with an en dash between
                        // start and end.
                        val label = "#$id $days $formatted\u2013$formatted1 $cats"
                        val changed = impl.h(rule) or impl.h(context) or impl.f(name) or impl.f(title)
                        var onClick = impl.L()
                        // The stored click action is reused; it is rebuilt only when rule,
                        // context, name or title changed, or nothing was stored yet.
                        if (changed || onClick === empty) {
                            onClick = RuleClickAction(rule, context, name, title, 0)
                            impl.i0(onClick)
                        }
                        ScheduleWidgets.entryRow(label, onClick as Function0<*>, composer, 0)
                    }
                    impl.p(false)
                    var shown = impl.L()
                    // The dialog's visibility flag starts false and is created once, so it
                    // survives recomposition.
                    if (shown === empty) {
                        shown = d1.h_2.v(false)
                        impl.i0(shown)
                    }
                    val showTimePicker = shown as b1_2<Boolean>
                    val addChanged = impl.h(context) or impl.f(tag)
                    var onAdd = impl.L()
                    if (addChanged || onAdd === empty) {
                        onAdd = a0.l_2(context, tag, showTimePicker, 14)
                        impl.i0(onAdd)
                    }
                    a1.t_2.e(
                        onAdd as Function0<*>,
                        d0.c_2.A(u1.n_2.a, 0.0f, 4f, 0.0f, 0.0f, 13),
                        false,
                        null,
                        null,
                        null,
                        AppState.addRuleButtonContent,
                        composer,
                        805306416,
                        508
                    )
                    // Both branches open a group with a different key, so the impl.p(false) below
                    // closes whichever one was opened.
                    if (showTimePicker.value as Boolean) {
                        impl.X(-410381920)
                        val dialogChanged = impl.f(onAction)
                        var closeDialog = impl.L()
                        if (dialogChanged || closeDialog === empty) {
                            closeDialog = ru.evtatia.sdk.auth.password.create.presentation.k_2(onAction, showTimePicker, 3)
                            impl.i0(closeDialog)
                        }
                        ScheduleWidgets.ruleDialog(closeDialog as Function0<*>, composer, 0)
                    } else {
                        impl.X(163114264)
                    }
                    impl.p(false)
                } else {
                    impl.R()
                }
                return yb.d0_2.a
            }
            1 -> {
                val context = this.context as Context
                val title = this.title as String
                val tag = this.tag as String
                val onAction = this.onAction as Function0<*>
                val composer = o1 as Composer
                val flags = o2 as Int
                val impl = composer as d1.i0_2
                if (impl.O(flags and 1, (flags and 0x11) != 16)) {
                    var text = impl.L()
                    val empty = d1.m_2.a
                    if (text === empty) {
                        // The draft text starts empty and is created once, keeping typed text
                        // across recomposition.
                        text = d1.h_2.v("")
                        impl.i0(text)
                    }
                    val draft = text as b1_2<String>
                    val alignment = u1.b_2.k
                    val rowPolicy = s1_2.a(d0.i_2.a, alignment, composer, 48)
                    val hash = impl.T.hashCode()
                    val locals = impl.l()
                    val base = u1.n_2.a
                    val modifier = u1.a_2.c(composer, base)
                    // Emit the row's layout node.
                    val factory = t2.g_2.b
                    // impl.S chooses between building the row node from the factory and calling l0
                    // on the existing node.
                    impl.b0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.l0()
                    }
                    d1.h_2.C(composer, rowPolicy, t2.g_2.g)
                    d1.h_2.C(composer, locals, t2.g_2.f)
                    d1.h_2.C(composer, hash, t2.g_2.j)
                    d1.h_2.y(composer, t2.g_2.k)
                    d1.h_2.C(composer, modifier, t2.g_2.d)
                    val value = draft.value as String
                    // The weight of 1.0 always passes this check.
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = e1_2(1.0f, true)
                    var onValueChange = impl.L()
                    // Built only once: draft is itself a remembered holder, so this change handler
                    // never needs rebuilding.
                    if (onValueChange === empty) {
                        onValueChange = d3_2(draft, 15)
                        impl.i0(onValueChange)
                    }
                    b4_2.a(
                        value, onValueChange as nc.j<*, *>, weight, false, null, AppState.customFieldLabel, null, null,
                        null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257464
                    )
                    // The add action depends on context, tag and onAction; draft is not checked
                    // because it stays the same holder.
                    val addChanged = impl.h(context) or impl.f(tag) or impl.f(onAction)
                    var onAdd = impl.L()
                    if (addChanged || onAdd === empty) {
                        onAdd = k2_2(context, tag, onAction, draft, 10)
                        impl.i0(onAdd)
                    }
                    a1.t_2.b(
                        onAdd as Function0<*>,
                        d0.c_2.A(base, 8f, 0.0f, 0.0f, 0.0f, 14),
                        false,
                        null,
                        null,
                        null,
                        null,
                        AppState.addCustomButtonContent,
                        composer,
                        805306416,
                        508
                    )
                    // Closes the row node begun by impl.b0 above; the custom list below is emitted
                    // outside the row.
                    impl.p(true)
                    val prefs: SharedPreferences = AppState.prefs
                    // A missing key yields the given default; the !! throws if the result is null.
                    val customs = prefs.getStringSet("customs", zb.w_2.a)!!
                    for (pkg in zb.n_2.N0(zb.n_2.Z0(customs)) as List<String>) {
                        val changed = impl.f(pkg) or impl.h(context) or impl.f(name) or impl.f(title)
                        var onClick = impl.L()
                        if (changed || onClick === empty) {
                            onClick = CustomClickAction(pkg, context, name, title, 0)
                            impl.i0(onClick)
                        }
                        ScheduleWidgets.entryRow(pkg, onClick as Function0<*>, composer, 0)
                    }
                } else {
                    impl.R()
                }
                return yb.d0_2.a
            }
            else -> {
                val current = this.context as l1_2
                val target = this.title as l1_2
                val items = this.tag as ArrayList<*>
                val state = this.onAction as w0.j0_2
                val content = o as nc.m_2<Any?, Any?, Any?>
                val composer = o1 as Composer
                var flags = o2 as Int
                // Only when the caller left bits 2 and 4 unset: 4 is added if content changed, 2
                // otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as d1.i0_2).h(content)) 4 else 2
                }
                val impl = composer as d1.i0_2
                if (impl.O(flags and 1, (flags and 0x13) != 18)) {
                    val selected = current == target
                    // Example: a selected item with exactly one non-null entry in items animates
                    // for 150 with no delay; with two entries the delay is 75.
                    val duration = if (selected) 150 else 75
                    val delay: Int
                    if (selected) {
                        val present = ArrayList<Any>(items.size)
                        for (i in 0 until items.size) {
                            val item = items[i]
                            if (item != null) {
                                present.add(item)
                            }
                        }
                        delay = if (present.size != 1) 75 else 0
                    } else {
                        delay = 0
                    }
                    val alphaSpec = w.u1_2<Float>(duration, delay, w.x_2.c)
                    val finishChanged = impl.h(current) or impl.h(state)
                    var onFinished = impl.L()
                    val empty = d1.m_2.a
                    if (finishChanged || onFinished === empty) {
                        onFinished = ru.evtatia.sdk.kassa.payments.confirmation.sberpay.b_2(21, current, state)
                        impl.i0(onFinished)
                    }
                    val function = onFinished as Function0<*>
                    var alphaHolder = impl.L()
                    if (alphaHolder === empty) {
                        // First value only: a selected item starts fully transparent, an
                        // unselected one fully opaque.
                        alphaHolder = w.c_2.a(if (!selected) 1.0f else 0.0f)
                        impl.i0(alphaHolder)
                    }
                    val alpha = alphaHolder as w.b_2<*, *>
                    val alphaChanged = impl.h(alpha) or impl.g(selected) or impl.h(alphaSpec) or impl.f(function)
                    var alphaEffect = impl.L()
                    if (alphaChanged || alphaEffect === empty) {
                        alphaEffect = k0.l1_2(alpha, selected, alphaSpec, function, null, 2)
                        impl.i0(alphaEffect)
                    }
                    // Keyed on selected, so the alpha animation restarts every time selection
                    // changes.
                    d1.h_2.f(composer, selected, alphaEffect as nc.m_2<*, *, *>)
                    val fade = alpha.c
                    val scaleSpec = w.u1_2<Float>(duration, delay, w.x_2.a)
                    var scaleHolder = impl.L()
                    if (scaleHolder === empty) {
                        // A selected item starts at 0.8 scale; unselected ones start at 1.0.
                        scaleHolder = w.c_2.a(if (!selected) 1.0f else 0.8f)
                        impl.i0(scaleHolder)
                    }
                    val scale = scaleHolder as w.b_2<*, *>
                    val scaleChanged = impl.h(scale) or impl.g(selected) or impl.h(scaleSpec)
                    var scaleEffect = impl.L()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = j6.d_2(scale, selected, scaleSpec, null)
                        impl.i0(scaleEffect)
                    }
                    d1.h_2.f(composer, selected, scaleEffect as nc.m_2<*, *, *>)
                    val scaleState = scale.c
                    val scaleX = (scaleState.b.value as Number).toFloat()
                    // Both axes read the same animated value, so scaling is always uniform.
                    val scaleY = (scaleState.b.value as Number).toFloat()
                    val alphaValue = (fade.b.value as Number).toFloat()
                    val modifier = b2.z_2.p(u1.n_2.a, scaleX, scaleY, alphaValue, 0.0f, null, 131064)
                    val semanticsChanged = impl.g(selected) or impl.f(name) or impl.h(current)
                    var semantics = impl.L()
                    if (semanticsChanged || semantics === empty) {
                        semantics = u5.k_2(selected, name, current)
                        impl.i0(semantics)
                    }
                    val modifier1 = b3.p.a(modifier, false, semantics as nc.j<*, *>)
                    // Emit a box layout node holding the content.
                    val policy = d0.m_2.d(u1.b_2.a, false)
                    val hash = d1.h_2.r(composer)
                    val locals = impl.l()
                    val modifier2 = u1.a_2.c(composer, modifier1)
                    val factory = t2.g_2.b
                    impl.b0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.l0()
                    }
                    d1.h_2.C(composer, policy, t2.g_2.g)
                    d1.h_2.C(composer, locals, t2.g_2.f)
                    val setHash = t2.g_2.j
                    // The hash is written only when a node is being inserted or the stored value
                    // differs.
                    if (impl.S || impl.L() != hash) {
                        v.a_2.r(hash, impl, hash, setHash)
                    }
                    d1.h_2.C(composer, modifier2, t2.g_2.d)
                    // Only the content bits of flags (mask 0xe) are passed on.
                    content.invoke(composer, flags and 0xe)
                    impl.p(true)
                } else {
                    impl.R()
                }
                return yb.d0_2.a
            }
        }
    }
}
