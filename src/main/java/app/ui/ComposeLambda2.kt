/*
 * Runs one of eight composable bodies, chosen by kind. Each body takes a value from p1, the
 * composer from p2 and an int flag set from p3, and draws on the stored state, whose expected type
 * depends on kind. Kind 1 returns the modifier built by b2.z_2.p; every other kind returns Unit.
 * Any kind outside 0 to 6 falls to the else branch, which picks one of three banner bodies from an
 * ordinal held in state. The composer is always cast to d1.i0_2, so any other Composer
 * implementation throws ClassCastException.
 */
package app.ui

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.lambda.TriFunction

/** Dispatched composable lambda arity-3; [kind] selects the body. */
class ComposeLambda2(val state: Any?, val kind: Int) : TriFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        1 -> {
            val m = p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val composerImpl = composer as d1.i0_2
            composerImpl.X(-1498516085)
            val spatialSpring = a1.t_2.h(c1.q_2.FastSpatial, composerImpl)
            val effectsSpring = a1.t_2.h(c1.q_2.FastEffects, composerImpl)
            val visibility = state as w.r1_2
            val converter = w.c_2.k
            val box = visibility.a
            val trigger = visibility.d
            // The current visibility from box.F0() and the target from trigger.value are both cast
            // to Boolean, so a non-Boolean value throws.
            val currentVisible = box.F0() as Boolean
            composerImpl.X(-1553362193)
            // A visible state maps to 1.0 and a hidden one to 0.8, so hiding animates scale from
            // 1.0 to 0.8 and showing from 0.8 to 1.0. The alpha pair below does the same with 1.0
            // and 0.0.
            val fromScale = if (currentVisible) 1.0f else 0.8f
            composerImpl.p(false)
            val targetVisible = trigger.value as Boolean
            composerImpl.X(-1553362193)
            val toScale = if (targetVisible) 1.0f else 0.8f
            composerImpl.p(false)
            visibility.f()
            composerImpl.X(386845748)
            composerImpl.p(false)
            // Scale is driven by the FastSpatial spring and alpha by the FastEffects spring; both
            // use the same visibility object and converter.
            val scaleAnim = w.c_2.l(visibility, fromScale, toScale, spatialSpring, converter, composerImpl, 196608)
            val currentVisibleAlpha = visibility.a.F0() as Boolean
            composerImpl.X(2073045083)
            val fromAlpha = if (currentVisibleAlpha) 1.0f else 0.0f
            composerImpl.p(false)
            val targetVisibleAlpha = trigger.value as Boolean
            composerImpl.X(2073045083)
            val toAlpha = if (!targetVisibleAlpha) 0.0f else 1.0f
            composerImpl.p(false)
            visibility.f()
            composerImpl.X(-281714272)
            composerImpl.p(false)
            val alphaAnim = w.c_2.l(visibility, fromAlpha, toAlpha, effectsSpring, converter, composerImpl, 196608)
            // The same scale value fills the first two float arguments and the alpha value the
            // third.
            val result = b2.z_2.p(
                m,
                (scaleAnim.j.value as Number).toFloat(),
                (scaleAnim.j.value as Number).toFloat(),
                (alphaAnim.j.value as Number).toFloat(),
                0f,
                null,
                131064
            )
            // This p(false) pairs with the X(-1498516085) at the top of the branch, so it must run
            // before result is returned.
            composerImpl.p(false)
            result
        }
        2 -> {
            val columnScope = p1 as d0.v_2
            val composer = p2 as Composer
            val changedFlags = (p3 as Number).toInt()
            // When bits 2 and 4 of the flags are clear, 4 is added if f(columnScope) returns true,
            // otherwise 2. For example, 16 with f false becomes 18.
            val maskedChanged = if ((changedFlags and 6) == 0) {
                changedFlags or (if (!(composer as d1.i0_2).f(columnScope)) 2 else 4)
            } else changedFlags
            // The body is skipped to R only when the masked flags and 19 equal 18 and A() returns
            // true.
            if ((maskedChanged and 19) == 18 && (composer as d1.i0_2).A()) {
                (composer as d1.i0_2).R()
            } else {
                val alignment = u1.b_2.n
                val companion = u1.n_2.a
                d0.c_2.g(
                    composer,
                    y.m_2.d(
                        d0.z1_2.i(
                            d0.c_2.A(columnScope.a(companion, alignment), 0f, ba.a_2.v(composer).h, 0f, ba.a_2.v(composer).c, 5),
                            ba.a_2.v(composer).h,
                            ba.a_2.v(composer).b,
                        ),
                        ba.a_2.u(composer).a.f,
                        j0.e_2.a(ba.a_2.v(composer).a),
                    ),
                )
                val dimension = a1.v_2.a
                val m2 = y.m_2.d(y1.f_2.b(companion, a1.u4_2.a(c1.z_2.a, composer)), ba.a_2.u(composer).c.e, b2.z_2.b)
                // state must be an n1.c_2 for this kind. Its f runs with d0.v_2.a only after the
                // policy, locals, hash and modifier are written, and p(true) follows directly
                // after.
                val content = state as n1.c_2
                val measurePolicy = d0.t_2.a(d0.i_2.c, u1.b_2.m, composer, 0)
                val fpInt = d1.h_2.r(composer)
                val composerImpl = composer as d1.i0_2
                val compositionLocalMap = composerImpl.l()
                val modifier = u1.a_2.c(composer, m2)
                val constructor = t2.g_2.b
                composerImpl.b0()
                if (composerImpl.S)
                    composerImpl.k(constructor)
                else
                    composerImpl.l0()
                d1.h_2.C(composer, measurePolicy, t2.g_2.g)
                d1.h_2.C(composer, compositionLocalMap, t2.g_2.f)
                val setCompositeKeyHash = t2.g_2.j
                if (composerImpl.S || composerImpl.L() != fpInt) {
                    v.a_2.r(fpInt, composerImpl, fpInt, setCompositeKeyHash)
                }
                d1.h_2.C(composer, modifier, t2.g_2.d)
                content.f(d0.v_2.a, composer, 6)
                composerImpl.p(true)
            }
            Unit
        }
        3 -> {
            // p1 is a b2.s_2, and its field a is the color passed on. Change bits are set by
            // e(color).
            val color = (p1 as b2.s_2).a
            val composer = p2 as Composer
            var changedFlags = (p3 as Number).toInt()
            if ((changedFlags and 6) == 0) {
                changedFlags = changedFlags or (if (!(composer as d1.i0_2).e(color)) 2 else 4)
            }
            val composerImpl = composer as d1.i0_2
            if (composerImpl.O(changedFlags and 1, (changedFlags and 19) != 18)) {
                // Shifting left by 3 and masking with 112 moves the color's change bits up: 4
                // becomes 32 and 2 becomes 16.
                p0.k_2.b((state as n0.d_2).c, color, composer, (changedFlags shl 3) and 112)
            } else {
                composerImpl.R()
            }
            Unit
        }
        4 -> {
            (p1 as b2.s_2).a
            val composer = p2 as Composer
            val changedFlags = (p3 as Number).toInt()
            val composerImpl = composer as d1.i0_2
            // Kinds 4 and 5 mask with 17 and 16 rather than 19 and 18, since they add no change
            // bits for p1. For example, p3 = 16 gives 16 and the body is skipped.
            if (composerImpl.O(changedFlags and 1, (changedFlags and 17) != 16)) {
                // For kind 4, state must be a Drawable; for kind 5 it must be a RemoteAction,
                // whose icon is passed on.
                p0.p.a.a(state as Drawable, composer, 48)
            } else {
                composerImpl.R()
            }
            Unit
        }
        5 -> {
            (p1 as b2.s_2).a
            val composer = p2 as Composer
            val changedFlags = (p3 as Number).toInt()
            val composerImpl = composer as d1.i0_2
            if (composerImpl.O(changedFlags and 1, (changedFlags and 17) != 16)) {
                p0.p.a.b((state as RemoteAction).icon, composer, 48)
            } else {
                composerImpl.R()
            }
            Unit
        }
        6 -> {
            val paddingValues = p1 as d0.m1_2
            val composer = p2 as Composer
            val changedFlags = (p3 as Number).toInt()
            val maskedChanged = if ((changedFlags and 6) == 0) {
                changedFlags or (if (!(composer as d1.i0_2).f(paddingValues)) 2 else 4)
            } else changedFlags
            if ((maskedChanged and 19) == 18 && (composer as d1.i0_2).A()) {
                (composer as d1.i0_2).R()
            } else {
                val m = d0.c_2.v(d0.z1_2.c, paddingValues)
                val alignment = u1.b_2.e
                val screen = state as ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.e_2
                val t0 = d0.m_2.d(alignment, false)
                val fpInt = d1.h_2.r(composer)
                val composerImpl = composer as d1.i0_2
                val compositionLocalMap = composerImpl.l()
                val modifier = u1.a_2.c(composer, m)
                val constructor = t2.g_2.b
                composerImpl.b0()
                if (composerImpl.S)
                    composerImpl.k(constructor)
                else
                    composerImpl.l0()
                d1.h_2.C(composer, t0, t2.g_2.g)
                d1.h_2.C(composer, compositionLocalMap, t2.g_2.f)
                val setCompositeKeyHash = t2.g_2.j
                if (composerImpl.S || composerImpl.L() != fpInt) {
                    v.a_2.r(fpInt, composerImpl, fpInt, setCompositeKeyHash)
                }
                d1.h_2.C(composer, modifier, t2.g_2.d)
                // The type of state picks the content: a c_2 screen calls l1_2.s, and a d_2 screen
                // calls l1_2.k with its a, b and c fields. Any other type throws the exception
                // built by pb.c_2.d.
                if (screen is ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.c_2) {
                    composerImpl.X(-456688263)
                    ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.s(composer, 0)
                    composerImpl.p(false)
                } else {
                    if (screen !is ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.d_2) {
                        throw pb.c_2.d(-456689822, composerImpl, false)
                    }
                    composerImpl.X(-1272362901)
                    val error = screen as ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.d_2
                    ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.k(error.a, error.b, null, error.c, composer, 0)
                    composerImpl.p(false)
                }
                composerImpl.p(true)
            }
            Unit
        }
        0 -> {
            p1 as b1.z0_2
            val composer = p2 as Composer
            val changedFlags = (p3 as Number).toInt()
            val composerImpl = composer as d1.i0_2
            if (composerImpl.O(changedFlags and 1, (changedFlags and 17) != 16)) {
                // state must be a (Composer, Int) -> Unit, which runs with 0 as its flags. p1 is
                // only cast to b1.z0_2.
                val lambda = state as (Composer, Int) -> Unit
                lambda.invoke(composer, 0)
            } else {
                composerImpl.R()
            }
            Unit
        }
        else -> {
            val bannerData = p1 as w0.l1_2
            val composer = p2 as Composer
            val changedFlags = (p3 as Number).toInt()
            // state.c.value is read as a ti.a_2, and its ordinal selects the body: 0 calls l1_2.e,
            // 1 calls l1_2.c and 2 calls l1_2.d. Any other ordinal throws.
            when (((state as ti.e_2).c.value as ti.a_2).ordinal) {
                0 -> {
                    val composerImpl = composer as d1.i0_2
                    composerImpl.X(1514916805)
                    // Masking with 14 keeps only bits 2, 4 and 8 of the flags, so 22 becomes 6.
                    ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.e(bannerData, composerImpl, changedFlags and 14)
                    composerImpl.p(false)
                }
                2 -> {
                    val composerImpl = composer as d1.i0_2
                    composerImpl.X(1514920420)
                    ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.d(bannerData, composerImpl, changedFlags and 14)
                    composerImpl.p(false)
                }
                1 -> {
                    val composerImpl = composer as d1.i0_2
                    composerImpl.X(1514918627)
                    ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2.c(bannerData, composerImpl, changedFlags and 14)
                    composerImpl.p(false)
                }
                else -> throw pb.c_2.d(1514914602, composer as d1.i0_2, false)
            }
            Unit
        }
    }
}
