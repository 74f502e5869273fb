/*
 * Holds an optional text and draws it in one of three ways chosen by kind. Kind 0 wraps the text
 * in a1.k0_2 and passes it to a1.c6_2.a with the given scope. Kind 1 draws it tagged
 * "Button.text". Every other kind draws it tagged "TopBar.title". The (String?, Long) constructor
 * always yields kind 2 and ignores marker.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.compose.lambda.TriFunction

/** Dispatched composable lambda arity-3; [kind] selects the body. */
class TextSlot : TriFunction<Any?, Any?, Any?, Any?> {
    val kind: Int
    val text: String?

    constructor(text: String?, kind: Int) {
        this.kind = kind
        this.text = text
    }

    /**
     * marker is not stored; kind is fixed at 2, which takes the else branch.
     */
    constructor(text: String?, marker: Long) {
        kind = 2
        this.text = text
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as a1.e6_2
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                // When bits 2 and 4 are clear, bit 8 decides whether f or h tests scope. The
                // result adds 4 when true or 2 when false; for example, 8 with h true becomes 12.
                if ((changedFlags and 6) == 0) {
                    val changed = if ((changedFlags and 8) == 0) {
                        (composer as d1.i0_2).f(scope)
                    } else {
                        (composer as d1.i0_2).h(scope)
                    }
                    changedFlags = changedFlags or (if (changed) 4 else 2)
                }
                val composerImpl = composer as d1.i0_2
                if (composerImpl.O(changedFlags and 1, (changedFlags and 19) != 18)) {
                    // Only the scope's change bits (flags and 14) pass through, with 0x30000000
                    // or-ed in.
                    a1.c6_2.a(scope, null, 0f, null, 0L, 0L, 0f, 0f,
                        n1.d_2.d(-999924215, a1.k0_2(text, 7), composer),
                        composer, (changedFlags and 14) or 0x30000000)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            1 -> {
                p1 as d0.v1_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The body is skipped to R only when the flags and 17 equal 16 and A() returns
                // true. For example, 16 with A true is skipped, while 17 never is.
                if ((changedFlags and 17) == 16 && (composer as d1.i0_2).A()) {
                    (composer as d1.i0_2).R()
                } else {
                    val modifier = u2.g0_2.I(u1.n_2.a, "Button.text")
                    val composerImpl = composer as d1.i0_2
                    composerImpl.X(-943981937)
                    val dimens = composerImpl.j(bi.i_2.b) as bi.b_2
                    composerImpl.p(false)
                    val paddedModifier = d0.c_2.y(modifier, dimens.c, 0f, 2)
                    composerImpl.X(-1883904958)
                    val buttonText = composerImpl.j(bi.i_2.c) as bi.k_2
                    composerImpl.p(false)
                    // The override style is built from buttonText.l with b2.s_2.g as its second
                    // argument.
                    val overrideStyle = e3.w0_2.a(
                        buttonText.l, b2.s_2.g, 0L, null, null, 0L, 0L, null, null, 16777214)
                    // text!! throws NullPointerException on null, so kind 1 needs non-null text.
                    w0.e2_2.b(text!!, paddedModifier, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, overrideStyle, composer, 0, 3120, 55292)
                }
                return Unit
            }
            else -> {
                p1 as d0.v1_2
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 17) == 16 && (composer as d1.i0_2).A()) {
                    (composer as d1.i0_2).R()
                } else {
                    val title = text
                    // A null title draws nothing and makes no X calls.
                    if (title != null) {
                        val modifier = u2.g0_2.I(u1.n_2.a, "TopBar.title")
                        val composerImpl = composer as d1.i0_2
                        composerImpl.X(-943981937)
                        val dimens = composerImpl.j(bi.i_2.b) as bi.b_2
                        composerImpl.p(false)
                        val paddedModifier = d0.c_2.A(modifier, 0f, 0f, dimens.e, 0f, 11)
                        // These two X calls nest. The first p(false) after colors is read closes
                        // the inner one, and the next p(false) closes the outer one once color is
                        // taken, so the calls must stay balanced.
                        composerImpl.X(2105944233)
                        composerImpl.X(688974506)
                        val colors = composerImpl.j(bi.i_2.a) as bi.m_2
                        composerImpl.p(false)
                        val color = colors.a.a
                        composerImpl.p(false)
                        composerImpl.X(-1883904958)
                        val topBarText = composerImpl.j(bi.i_2.c) as bi.k_2
                        composerImpl.p(false)
                        // Unlike kind 1, the title passes color from colors.a.a in the third
                        // argument and uses topBarText.h unchanged as its style.
                        w0.e2_2.b(title, paddedModifier, color, 0L, 0L, null, 0L, 2, false, 1, 0, null, topBarText.h, composerImpl, 0, 3120, 55288)
                    }
                }
                return Unit
            }
        }
    }
}
