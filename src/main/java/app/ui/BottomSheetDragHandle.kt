/*
 * Builds the bottom sheet drag handle in the given composer. It resolves the handle's description
 * string and sets up an aligned node through the composer. It then reuses or rebuilds two cached
 * objects and passes them, along with a TextSlot and the caller's c, to a1.c6_2.b. animationSpec
 * is computed once and shared as a static field.
 */
package app.ui

import androidx.compose.runtime.Composer

import com.obtano.massmediablock.direct.R

/** Drag handle of the bottom sheet, labelled with its accessibility description. */
object BottomSheetDragHandle {
    @JvmField
    val animationSpec: w.u1_2 = w.c_2.s(300, 2, w.x_2.a)

    @JvmStatic
    fun dragHandle(c: n1.c_2, composer: Composer, i: Int) {
        val composerImpl = composer as d1.i0_2
        composerImpl.Z(1033612924)
        // The body runs only when O returns true. Its second argument is false only when i and 19
        // equals 18: i = 18 gives false, while i = 19 or 0 gives true. Otherwise R is called and
        // nothing is drawn.
        if (composerImpl.O(i and 1, (i and 19) != 18)) {
            val s = b1.h_2.h(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description)
            val alignment = u1.b_2.n
            val alignedModifier = d0.r0_2(alignment)
            val t0 = d0.m_2.d(u1.b_2.a, false)
            val fpInt = composerImpl.T.hashCode()
            val compositionLocalMap = composerImpl.l()
            val modifier = u1.a_2.c(composerImpl, alignedModifier)
            val constructor = t2.g_2.b
            // Whichever of k or l0 the S flag selects, the same C writes follow, so that sequence
            // must stay after this branch.
            composerImpl.b0()
            if (composerImpl.S) {
                composerImpl.k(constructor)
            } else {
                composerImpl.l0()
            }
            d1.h_2.C(composerImpl, t0, t2.g_2.g)
            d1.h_2.C(composerImpl, compositionLocalMap, t2.g_2.f)
            val setKey = t2.g_2.j
            // The hash is written with v.a_2.r only when S is set or the value from L differs from
            // fpInt.
            if (composerImpl.S || composerImpl.L() != fpInt) {
                v.a_2.r(fpInt, composerImpl, fpInt, setKey)
            }
            d1.h_2.C(composerImpl, modifier, t2.g_2.d)
            val dimension = a1.w5_2.a
            val spacing = a1.c6_2.a
            val j0 = (composerImpl.j(u2.e1_2.h) as r3.c_2).j0(spacing)
            val spacingChanged = composerImpl.d(j0)
            val state = composerImpl.L()
            val empty = d1.m_2.a
            val positioner: a1.d6_2
            // A new a1.d6_2 is built and stored with i0 only when d reports j0 changed or L yields
            // the d1.m_2.a sentinel; otherwise the stored one is cast back and reused.
            if (spacingChanged || state === empty) {
                positioner = a1.d6_2(j0)
                composerImpl.i0(positioner)
            } else {
                positioner = state as a1.d6_2
            }
            val triFunction = n1.d_2.d(2059851063, TextSlot(s, 0), composerImpl)
            val state2 = b1.r_2.a
            // This uses or, not ||, so both g(false) and f(state2) run every time;
            // short-circuiting would skip the second call whenever the first returned true.
            val handleStateChanged = composerImpl.g(false) or composerImpl.f(state2)
            val state3 = composerImpl.L()
            val state4 = if (handleStateChanged || state3 === empty) {
                val handleState = a1.h6_2(state2)
                composerImpl.i0(handleState)
                handleState
            } else {
                state3
            }
            a1.c6_2.b(positioner, triFunction, state4 as a1.h6_2, null, false, c, composerImpl, 100663344)
            composerImpl.p(true)
        } else {
            composerImpl.R()
        }
        val scopeUpdateScope = composerImpl.r()
        // r may return null; only a non-null result gets an a1.e_2 built from c, i and 1.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = a1.e_2(c, i, 1)
        }
    }
}
