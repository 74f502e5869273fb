/*
 * Runs one of several unrelated bodies through a single three-argument entry point, picking the
 * body by the kind value fixed at construction, with arg1 and arg2 holding that body's captured
 * inputs. The composable bodies open a group with a fixed key, read slots from the composer, build
 * a value only when a slot holds the empty marker d1.m_2.a or a tracked input reports a change,
 * and close the group before returning. Kind 1 sets a typeface span on part of a Spannable, and
 * kind 7 adds one navigation argument either as a path segment or as query parameters. Every other
 * kind, including the 9 set by the secondary constructor, reaches the last branch, which hands
 * effects to two scopes and rebuilds a map.
 */
package app.ui.compose

import app.ui.g3_2
import app.ui.m6_2
import app.ui.n6_2
import app.ui.r5_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.obtano.massmediablock.direct.R
import d1.r2_2
import dialog.ReportResultText
import labels.LabelContent
import app.spay.cu
import app.block.ButtonLabel
import report.DialogPart
import report.PeriodAction
import report.ReportSettings
import report.ReportTabs
import ru.fp.sdk.corext.rg_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2
import java.util.Locale

// Several three-argument lambdas sharing one class; [kind] selects which body runs.
class InjectResult(@JvmField val kind: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : nc.n_2 {

    // The third argument is not kept.
    constructor(scope: of.c_2, effectScope: jf.y_2, ignored: jf.y_2) : this(9, scope, effectScope)

    /**
     * What p1, p2 and p3 must be depends on kind, and a value of the wrong type makes the cast in
     * the chosen branch throw ClassCastException.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 3, 5, 6 and 9 have no branch of their own, so they all run the final else body.
        return when (kind) {
            0 -> {
                val listener = arg1 as PressListener
                val interactionSource = arg2 as b0.j
                val composer = p2 as Composer
                val composerImpl = composer as d1.i0_2
                // The key opened here has its matching p(false) just before the modifier is
                // returned, and both must stay paired on every path.
                composerImpl.X(-102778667)
                val empty = d1.m_2.a
                // The scope value is built once, while the slot still reads as the empty marker,
                // and is then handed to i0 so later passes reuse the same instance.
                var scopeValue = composerImpl.L()
                if (scopeValue === empty) {
                    scopeValue = d1.h_2.m(composerImpl)
                    composerImpl.i0(scopeValue)
                }
                val scope = scopeValue as jf.y_2
                var pressValue = composerImpl.L()
                if (pressValue === empty) {
                    pressValue = d1.h_2.v(null)
                    composerImpl.i0(pressValue)
                }
                val pressState = pressValue as d1.b1_2
                val listenerState = d1.h_2.A(listener, composerImpl)
                // When the interaction source differs, a new PressCleanup is built around the
                // current pressState and source, so it never keeps a reference to an old source.
                val sourceChanged = composerImpl.f(interactionSource)
                var cleanup = composerImpl.L()
                if (sourceChanged || cleanup === empty) {
                    cleanup = PressCleanup(1, pressState, interactionSource)
                    composerImpl.i0(cleanup)
                }
                d1.h_2.d(interactionSource, cleanup as nc.j, composerImpl)
                // Plain or is used rather than ||, so all three checks run even when an earlier
                // one is already true.
                val handlerChanged = composerImpl.h(scope) or composerImpl.f(interactionSource) or
                    composerImpl.f(listenerState)
                var handler = composerImpl.L()
                if (handlerChanged || handler === empty) {
                    handler = PressInputHandler(scope, pressState, interactionSource, listenerState)
                    composerImpl.i0(handler)
                }
                // The handler passed here is rebuilt only when the scope, the source or the
                // listener state changes, and otherwise the stored instance is reused.
                val modifier = n2.l0_2.a(u1.n_2.a, interactionSource, handler as PointerInputEventHandler)
                composerImpl.p(false)
                modifier
            }
            1 -> {
                val spannable = arg1 as Spannable
                val resolver = arg2 as m3.c_2
                val spanStyle = p1 as e3.o0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val fontWeight = spanStyle.c
                // Missing span attributes get defaults: weight i3.s_2.f, style 0 and synthesis
                // 65535.
                val weight = if (fontWeight == null) i3.s_2.f else fontWeight
                val fontStyle = spanStyle.d
                val style = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
                val intrinsics = resolver.b as m3.d_2
                // Family, weight, style and synthesis are all passed to the resolver together, so
                // a change in any one of them can produce a different result.
                val resolved = (intrinsics.e as i3.j).b(fontFamily, weight, style, synthesis)
                val typeface: Typeface
                // For any other result type, the result is wrapped with the previous
                // intrinsics.j_2 in a new rg.d_2. That wrapper is stored back so the next call
                // chains onto it, and the typeface comes from its d field.
                if (resolved !is i3.d0_2) {
                    val previous = intrinsics.j_2
                    val tracker = rg.d_2(resolved, previous)
                    intrinsics.j_2 = tracker
                    typeface = tracker.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted right at start or
                // end is not covered by the span. For example, start 2 and end 5 style characters
                // 2 to 4.
                spannable.setSpan(h3.b_2(typeface, 1), start, end, 33)
                yb.d0_2.a
            }
            2 -> {
                val calculation = arg1 as Function0<Any?>
                val modifierFactory = arg2 as nc.j
                val composer = p2 as Composer
                val composerImpl = composer as d1.i0_2
                composerImpl.X(759876635)
                val empty = d1.m_2.a
                var derivedValue = composerImpl.L()
                if (derivedValue === empty) {
                    // The derived value wraps calculation and is created only once, so later
                    // passes keep the first lambda.
                    derivedValue = d1.h_2.p(calculation)
                    composerImpl.i0(derivedValue)
                }
                val target = derivedValue as r2_2
                var animatableValue = composerImpl.L()
                if (animatableValue === empty) {
                    // The animatable starts from the a field of the current target value, not from
                    // a fixed constant.
                    val initial = a2.b_2((target.getValue() as a2.b_2).a)
                    val converter: w.v1_2 = v0.h0_2.b
                    val threshold = a2.b_2(v0.h0_2.c)
                    animatableValue = w.b_2(initial, converter, threshold, 8)
                    composerImpl.i0(animatableValue)
                }
                val animatable = animatableValue as w.b_2
                // The effect is rebuilt only when the animatable instance changes, which does not
                // happen while the slot keeps the first one.
                val animatableChanged = composerImpl.h(animatable)
                var effect = composerImpl.L()
                if (animatableChanged || effect === empty) {
                    effect = cu(target, animatable, null, 25)
                    composerImpl.i0(effect)
                }
                d1.h_2.f(composerImpl, yb.d0_2.a, effect as nc.m_2)
                val animatedState = animatable.c
                val stateChanged = composerImpl.f(animatedState)
                var provider = composerImpl.L()
                if (stateChanged || provider === empty) {
                    // The provider is rebuilt only when the animated state object differs, and
                    // modifierFactory receives this function, not the current value.
                    provider = g3_2(animatedState, 5)
                    composerImpl.i0(provider)
                }
                val modifier = modifierFactory.invoke(provider as Function0<*>) as Modifier
                composerImpl.p(false)
                modifier
            }
            4 -> {
                val onClick = arg1 as Function0<Unit>
                val countState = arg2 as d1.b1_2
                val page = p1 as Int
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, the page check decides them: 4 if it reports a
                // change, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as d1.i0_2).d(page)) 4 else 2)
                }
                // Content is skipped only when bits 0x13 equal 18. For example, changed 18 (page
                // unchanged, bit 4 set) skips, while 20 gives 20 and 0x13 = 16 and composes.
                val shouldCompose = (changed and 0x13) != 18
                val dirtyBit = changed and 1
                val composerImpl = composer as d1.i0_2
                if (composerImpl.O(dirtyBit, shouldCompose)) {
                    val columnPolicy = d0.t_2.a(d0.i_2.c, u1.b_2.m, composer, 0)
                    val compositeKey = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.l()
                    val modifier = u1.a_2.c(composer, u1.n_2.a)
                    val factory = t2.g_2.b
                    composerImpl.b0()
                    // The branch on S picks between k with the factory and l0. The following C and
                    // y calls then attach the column policy, the locals, the key and the modifier.
                    if (composerImpl.S) composerImpl.k(factory) else composerImpl.l0()
                    d1.h_2.C(composer, columnPolicy, t2.g_2.g)
                    d1.h_2.C(composer, locals, t2.g_2.f)
                    d1.h_2.C(composer, compositeKey, t2.g_2.j)
                    d1.h_2.y(composer, t2.g_2.k)
                    d1.h_2.C(composer, modifier, t2.g_2.d)
                    // Pages 0 to 2 each open their own keyed group around a ReportTabs call that
                    // gets the current count and onClick. Any other page opens and closes an empty
                    // group.
                    when (page) {
                        0 -> {
                            composerImpl.X(1945094091)
                            ReportTabs.startPage((countState.getValue() as Number).toInt(), onClick, composer, 48)
                            composerImpl.p(false)
                        }
                        1 -> {
                            composerImpl.X(1945095632)
                            ReportTabs.middlePage((countState.getValue() as Number).toInt(), onClick, composer, 48)
                            composerImpl.p(false)
                        }
                        2 -> {
                            composerImpl.X(1945097327)
                            ReportTabs.endPage((countState.getValue() as Number).toInt(), onClick, composer, 48)
                            composerImpl.p(false)
                        }
                        else -> {
                            composerImpl.X(168517961)
                            composerImpl.p(false)
                        }
                    }
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                yb.d0_2.a
            }
            7 -> {
                val argValues = arg1 as Map<*, *>
                val builder = arg2 as vg.a_2
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as t5.f0_2
                // A name missing from argValues fails here with NullPointerException.
                val values = argValues[argName]!! as List<*>
                // QUERY is chosen whenever navType is t5.e_2 or the descriptor's i(index) holds.
                // Only the remaining case uses PATH.
                val mode = if (navType !is t5.e_2 && !(builder.a as tf.a_2).getDescriptor().i(index)) {
                    x5.f_2.PATH
                } else {
                    x5.f_2.QUERY
                }

                when (mode.ordinal) {
                    0 -> {
                        // This branch needs exactly one value. For example, ["42"] appends "/42"
                        // to builder.d, while an empty or two-element list throws.
                        if (values.size != 1) {
                            throw IllegalArgumentException(
                                "Expected one value for argument $argName, found ${values.size}values instead."
                            )
                        }
                        val value = zb.n_2.n0(values) as String
                        builder.d = (builder.d as String) + "/" + value
                    }
                    1 -> {
                        // Each value is passed to builder.c under the same argName, so an empty
                        // list adds nothing and duplicates are added twice.
                        val iterator = values.iterator()
                        while (iterator.hasNext()) {
                            builder.c(argName, iterator.next() as String)
                        }
                    }
                    else -> throw androidx.fragment.app.d0_2()
                }
                yb.d0_2.a
            }
            8 -> {
                val content = arg1 as nc.j
                val state = arg2 as z.c_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // The content is skipped only when bits 0x11 equal 16. For example, changed 16
                // skips, while 17 or 0 compose.
                val shouldCompose = (changed and 0x11) != 16
                val dirtyBit = changed and 1
                val composerImpl = composer as d1.i0_2
                if (composerImpl.O(dirtyBit, shouldCompose)) {
                    var scopeValue = composerImpl.L()
                    if (scopeValue === d1.m_2.a) {
                        scopeValue = z.d_2()
                        composerImpl.i0(scopeValue)
                    }
                    val scope = scopeValue as z.d_2
                    // The scope instance is reused across passes, so its collection is cleared
                    // before content fills it again. Without the clear, entries from earlier
                    // passes would remain.
                    scope.a.clear()
                    content.invoke(scope)
                    scope.a(state, composer, 0)
                } else {
                    composerImpl.R()
                }
                yb.d0_2.a
            }
            else -> {
                val scope = arg1 as of.c_2
                val effectScope = arg2 as jf.y_2
                val running = p1 as Map<Any?, Any?>
                val effects = p2 as List<Any?>
                val inputs = p3 as lf.x_2
                // The whole effects list is given to the outer scope once, before any single start
                // is handled.
                jf.b0_2.A(scope, null, null, rg_2(effects, null, 27), 3)
                val starts = ArrayList<zi.b_2>()
                // Only zi.b_2 entries are collected, and each one gets its own call on effectScope
                // together with inputs.
                for (effect in effects) {
                    if (effect is zi.b_2) starts.add(effect)
                }
                for (start in starts) {
                    jf.b0_2.A(effectScope, null, null, y.i0_2(inputs, start, null, 3), 3)
                }
                val removed = ArrayList<Any?>()
                // Every effect must be a zi.b_2 or a zi.c_2, and any other type makes this loop
                // throw.
                for (effect in effects as Iterable<zi.d_2>) {
                    if (effect !is zi.b_2 && effect !is zi.c_2) throw androidx.fragment.app.d0_2()
                }
                // Keys in removed are taken out of a copy of running, so the map passed in is left
                // unchanged.
                val remaining = zb.b0_2.O(running)
                remaining.keys.removeAll(zb.s_2.W(removed))
                val kept = zb.b0_2.H(remaining)
                val produced = ArrayList<Any?>()
                for (effect in effects) {
                }
                val pairs = ArrayList<yb.l_2<Any?, Any?>>(zb.o_2.Q(produced, 10))
                val iterator = produced.iterator()
                if (iterator.hasNext()) {
                    throw a0.i_2.g(iterator)
                }
                // With nothing kept, the result is built from pairs alone. Otherwise the kept
                // entries are copied into a LinkedHashMap, so they come before the added pairs.
                if (kept.isEmpty()) {
                    zb.b0_2.M(pairs)
                } else {
                    val merged = LinkedHashMap(kept)
                    zb.b0_2.L(merged, pairs)
                    merged
                }
            }
        }
    }
}
