/*
 * Draws one slot of an image composable from the painter held by the scope argument. When the
 * painter's state value is an r7.h_2, the painter itself is drawn. Otherwise a box with a colored
 * background is emitted as a layout node, and a tinted contact icon is drawn inside it.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import b2.z_2

import com.obtano.massmediablock.direct.R

import d0.z1_2

import d1.i0_2
import d1.o1_2
import d1.s2_2

import nc.n_2

import app.compose.lambda.t0_2
import app.compose.lambda.z0_2

import app.painter.m_2
import app.painter.s_2

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens

// Content slot of the async image: the loaded picture once it succeeded, otherwise a tinted contact icon on a background
internal object ContactImageSlot : n_2 {
    /**
     * The arguments arrive untyped as scope, composer and change flags, in that order, and a wrong
     * type fails with ClassCastException.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any {
        val scope = o as s_2
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        val painter: m_2 = scope.b
        // When bits 1–2 of changed are clear, the composer is asked whether the scope changed. For
        // example, changed 0 with a changed scope gives dirty 4, and otherwise dirty 2.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as i0_2).f(scope)) 4 else 2) else changed
        // For dirty 0x12 the masked value is 18, so if A() also returns true the whole body is
        // skipped and R() is called instead.
        if ((dirty and 0x13) == 18 && (composer as i0_2).A()) {
            (composer as i0_2).R()
        } else {
            val loaded = (painter.r.value as r7.i_2) is r7.h_2
            val baseModifier = u1.n_2.a
            val contentScale: z0_2 = r2.h_2.a
            if (loaded) {
                val impl = composer as i0_2
                // Each X(...) here is closed by a later p(...) in reverse order, and dropping or
                // reordering one leaves the composer's groups unbalanced.
                impl.X(1268687371)
                impl.X(-943981937)
                val dimens = impl.j(bi.i_2.b) as bi.b_2
                impl.p(false)
                y.m_2.b(
                    painter,
                    null,
                    y1.f_2.b(z1_2.h(baseModifier, dimens.V), j0.e_2.a),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    impl,
                    24624,
                    104
                )
                impl.p(false)
            } else {
                val impl = composer as i0_2
                impl.X(1269048459)
                impl.X(688974506)
                val colorsLocal: s2_2 = bi.i_2.a
                val colors = impl.j(colorsLocal) as bi.m_2
                impl.p(false)
                val background: Modifier = y.m_2.d(baseModifier, colors.c.i.c, z_2.b)
                val measurePolicy: t0_2 = d0.m_2.d(u1.b_2.a, false)
                // The key hash is captured before the node starts and compared with L() below, so
                // it is rewritten only on insertion or when it differs.
                val keyHash = impl.T.hashCode()
                val locals: o1_2 = impl.l()
                val materialized: Modifier = u1.a_2.c(impl, background)
                val nodeCompanion: t2.g_2 = t2.h_2.R
                val nodeConstructor: t2.f_2 = t2.g_2.b
                impl.b0()
                // S being true means a fresh insertion, so a node is built with the constructor;
                // otherwise l0() reuses the existing node.
                if (impl.S) {
                    impl.k(nodeConstructor)
                } else {
                    impl.l0()
                }
                val setKeyHash: t2.e_2 = hh.d_2.e(nodeCompanion, impl, measurePolicy, impl, locals)
                if (impl.S || impl.L() != keyHash) {
                    pc.a_2.e(keyHash, impl, keyHash, setKeyHash)
                }
                d1.h_2.C(impl, materialized, t2.g_2.d)
                impl.X(-943981937)
                val dimens = impl.j(bi.i_2.b) as bi.b_2
                impl.p(false)
                val iconModifier: Modifier = y1.f_2.b(z1_2.h(baseModifier, dimens.V), j0.e_2.a)
                val icon: Painter = PaymentAuthScreens.painterResource(R.drawable.ic_contact_l, impl, 0)
                impl.X(688974506)
                val tintColors = impl.j(colorsLocal) as bi.m_2
                impl.p(false)
                // The icon tint comes from a second read of the same colors local, made in its own
                // group.
                val tint = tintColors.c.i.f
                y.m_2.b(
                    icon,
                    null,
                    iconModifier,
                    null,
                    contentScale,
                    0.0f,
                    b2.l_2(tint, 5),
                    impl,
                    24624,
                    40
                )
                // p(true) ends the node begun at b0(), then p(false) ends the group opened with
                // key 1269048459.
                impl.p(true)
                impl.p(false)
            }
        }
        return Unit
    }
}
