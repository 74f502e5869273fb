/*
 * Provides three composable bodies chosen by kind. Kind 0 only checks its flags and draws nothing.
 * Kind 1 and the else branch each set up a box node and run the (Composer, Int) -> Unit lambda
 * held in a cached state holder, when one is set. The no-argument constructor gives kind 0 and is
 * shared through DEFAULT; the other constructor accepts any kind. Every kind except 0 and 1 takes
 * the else branch, which differs from kind 1 only in the keys passed to X.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.compose.lambda.TriFunction

class ContentSlot : TriFunction<Any?, Any?, Any?, Any?> {
    val kind: Int

    constructor() {
        kind = 0
    }

    /**
     * marker is not stored; only kind is kept.
     */
    constructor(marker: Long, kind: Int) {
        this.kind = kind
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as d0.v1_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val composerImpl = composer as d1.i0_2
                // When O returns false, R is called; when it returns true, the branch simply ends.
                if (!composerImpl.O(changedFlags and 1, (changedFlags and 17) != 16)) {
                    composerImpl.R()
                }
            }
            1 -> {
                val scope = p1 as v.x_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val dimension = a1.q0_2.a
                val composerImpl = composer as d1.i0_2
                composerImpl.X(1575618259)
                composerImpl.p(false)
                // The value from L is reused unless it is the d1.m_2.a sentinel. In that case a
                // new d1.h_2.v(null) holder is built and stored with i0, so the lambda starts as
                // null until state.value is set.
                val rememberedSlot = composerImpl.L()
                val empty = d1.m_2.a
                val stateHolder = if (rememberedSlot === empty) {
                    val nullState = d1.h_2.v(null)
                    composerImpl.i0(nullState)
                    nullState
                } else rememberedSlot
                // The holder is cast to d1.b1_2 but only its value is read, through d1.r2_2.
                val state: d1.r2_2 = stateHolder as d1.b1_2
                val t0 = d0.m_2.d(u1.b_2.e, false)
                val fpInt = d1.h_2.r(composer)
                val compositionLocalMap = composerImpl.l()
                val modifier = u1.a_2.c(composer, u1.n_2.a)
                val constructor = t2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) composerImpl.k(constructor) else composerImpl.l0()
                d1.h_2.C(composer, t0, t2.g_2.g)
                d1.h_2.C(composer, compositionLocalMap, t2.g_2.f)
                val setKey = t2.g_2.j
                if (composerImpl.S || composerImpl.L() != fpInt) {
                    v.a_2.r(fpInt, composerImpl, fpInt, setKey)
                }
                d1.h_2.C(composer, modifier, t2.g_2.d)
                // A null lambda still gets an X call with its own key, so the p(false) after the
                // if always closes exactly one X. A non-null lambda runs with 0 as its flags.
                val lambda = state.value as ((Composer, Int) -> Unit)?
                if (lambda == null) {
                    composerImpl.X(-1538103400)
                } else {
                    composerImpl.X(-326710903)
                    lambda.invoke(composer, 0)
                }
                composerImpl.p(false)
                // p(true) comes last, after the p(false) that closes the X inside the if.
                composerImpl.p(true)
            }
            else -> {
                val scope = p1 as v.x_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val dimension = a1.q0_2.a
                val composerImpl = composer as d1.i0_2
                // This repeats the kind 1 steps with different X keys; when changing either
                // branch, keep the two in step.
                composerImpl.X(-1218863531)
                composerImpl.p(false)
                val rememberedSlot = composerImpl.L()
                val empty = d1.m_2.a
                val stateHolder = if (rememberedSlot === empty) {
                    val nullState = d1.h_2.v(null)
                    composerImpl.i0(nullState)
                    nullState
                } else rememberedSlot
                val state: d1.r2_2 = stateHolder as d1.b1_2
                val t0 = d0.m_2.d(u1.b_2.e, false)
                val fpInt = d1.h_2.r(composer)
                val compositionLocalMap = composerImpl.l()
                val modifier = u1.a_2.c(composer, u1.n_2.a)
                val constructor = t2.g_2.b
                composerImpl.b0()
                if (composerImpl.S) composerImpl.k(constructor) else composerImpl.l0()
                d1.h_2.C(composer, t0, t2.g_2.g)
                d1.h_2.C(composer, compositionLocalMap, t2.g_2.f)
                val setKey = t2.g_2.j
                if (composerImpl.S || composerImpl.L() != fpInt) {
                    v.a_2.r(fpInt, composerImpl, fpInt, setKey)
                }
                d1.h_2.C(composer, modifier, t2.g_2.d)
                val lambda = state.value as ((Composer, Int) -> Unit)?
                if (lambda == null) {
                    composerImpl.X(-2101783313)
                } else {
                    composerImpl.X(-344894126)
                    lambda.invoke(composer, 0)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
        }
        return Unit
    }

    companion object {
        /**
         * A shared kind 0 instance, created by the no-argument constructor.
         */
        val DEFAULT: ContentSlot = ContentSlot()
    }
}
