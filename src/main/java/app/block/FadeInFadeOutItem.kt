/*
 * Draws one item that fades and scales as it becomes selected or not. The only constructor fixes
 * mode 2 and stores current, target, items, state and name, which f reads back. f compares current
 * with target to decide selection, then derives a duration and a delay from that and from how many
 * entries of items are non-null. Each value read through impl.L() is rebuilt and stored with
 * impl.i0 when its inputs report a change or it equals d1.m_2.a. The content passed as o is drawn
 * last, with only bits 0xe of the flags.
 */
package app.block

import androidx.compose.runtime.Composer
import java.io.Serializable
import w0.l1_2

/**
 * material3's SnackbarHost item (fade in and out with a scale), which R8 merged into
 * ScheduleContent as its mode 2; moved here unchanged. Not built: it needs material3's private
 * animation and lambda classes (see unbuilt.txt).
 */
class FadeInFadeOutItem : nc.n_2<Any?, Any?, Any?, Any?> {
    /**
     * f has only an else branch, so the value of mode does not change what it does.
     */
    val mode: Int
    /**
     * The field names do not match their contents: context holds current, title holds target, tag
     * holds items and onAction holds state.
     */
    val context: Any?
    val name: String
    val title: Any?
    val tag: Serializable?
    val onAction: Any?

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
     * Reads o as the content, o1 as the composer and o2 as the flags, and returns yb.d0_2.a
     * whether it draws or skips.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        when (mode) {
            else -> {
                // current, target, items and state must be non-null here, because casting a null
                // to these non-null types throws.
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
                // The arguments are bit 0 of flags and whether the 0x13 bits differ from 18; for
                // example, flags 18 passes false as the second argument.
                if (impl.O(flags and 1, (flags and 0x13) != 18)) {
                    // Uses equals, not identity, to decide selection.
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
                        // Exactly one non-null entry gives no delay; zero entries, or two or more,
                        // give 75.
                        delay = if (present.size != 1) 75 else 0
                    } else {
                        delay = 0
                    }
                    // Alpha and scale use the same duration and delay, but a different w.x_2
                    // member as the third argument.
                    val alphaSpec = w.u1_2<Float>(duration, delay, w.x_2.c)
                    // Both calls always run, because or does not short-circuit; the callback is
                    // rebuilt with the current pair when either reports a change, or on the first
                    // pass.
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
                    // All four checks run every time, and any true one rebuilds alphaEffect with
                    // the current spec and callback.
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
                        // Unlike k0.l1_2 above, j6.d_2 is given no callback, only null in the last
                        // place.
                        scaleEffect = j6.d_2(scale, selected, scaleSpec, null)
                        impl.i0(scaleEffect)
                    }
                    d1.h_2.f(composer, selected, scaleEffect as nc.m_2<*, *, *>)
                    val scaleState = scale.c
                    val scaleX = (scaleState.b.value as Number).toFloat()
                    // Both axes read the same animated value, so scaling is always uniform.
                    val scaleY = (scaleState.b.value as Number).toFloat()
                    // alphaValue comes from fade through the same .b.value path as the scale
                    // values.
                    val alphaValue = (fade.b.value as Number).toFloat()
                    // scaleX, scaleY and alphaValue are passed in that order, starting from
                    // u1.n_2.a.
                    val modifier = b2.z_2.p(u1.n_2.a, scaleX, scaleY, alphaValue, 0.0f, null, 131064)
                    // Rebuilt whenever selected, name or current changes, so u5.k_2 always
                    // receives the current three values.
                    val semanticsChanged = impl.g(selected) or impl.f(name) or impl.h(current)
                    var semantics = impl.L()
                    if (semanticsChanged || semantics === empty) {
                        semantics = u5.k_2(selected, name, current)
                        impl.i0(semantics)
                    }
                    val modifier1 = b3.p.a(modifier, false, semantics as nc.j<*, *>)
                    // Emit a box layout node holding the content.
                    val policy = d0.m_2.d(u1.b_2.a, false)
                    // The hash, locals and modifier are all taken before impl.b0(), in that order.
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
                    // policy, locals, the hash and modifier2 are each written against a different
                    // t2.g_2 member, with modifier2 written last.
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
                    // Taken when impl.O returned false; on this pass neither animation nor content
                    // runs.
                    impl.R()
                }
                return yb.d0_2.a
            }
        }
    }
}
