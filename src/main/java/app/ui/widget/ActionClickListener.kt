/*
 * Routes a view click to one of many handlers chosen by an integer kind given at construction. The
 * stored target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException on click. Kinds 0 to 2 drive text-input helpers: clearing text, toggling an
 * icon, and showing or hiding a password. Most later kinds cast the target to a screen type and
 * pass a fixed constant on through it. The last kinds hand the click to static helpers on card,
 * button and checkout input views.
 */
package app.ui.widget

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.payments.CheckoutInputActions
import app.spay.av
import app.spay.bi_2
import app.spay.c4_2
import app.spay.e2_2
import app.spay.f7_2
import app.spay.fg_2
import app.spay.hi_2
import app.spay.i00
import app.spay.i10
import app.spay.jb_2
import app.spay.jj
import app.spay.k6_2
import app.spay.k7_2
import app.spay.kn
import app.spay.o4_2
import app.spay.om
import app.spay.pd_2
import app.spay.pi_2
import app.spay.qa_2
import app.spay.r00
import app.spay.rv
import app.spay.s_2
import app.spay.vy
import app.spay.w7_2
import app.spay.wg_2
import app.spay.ws
import app.spay.x8_2
import app.spay.xr
import app.spay.yk
import app.spay.yl
import app.spay.z2_2
import ru.evtatia.sdk.kassa.payments.ui.CheckoutTextInputView
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView
import spay.sdk.view.SPayButton

class ActionClickListener : View.OnClickListener {

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    val kind: Int

    val target: Any

    override fun onClick(view: View?) {

        when(kind) { 0 -> {
            val delegate: ClearTextDelegate = target as ClearTextDelegate
            // Nothing happens when the delegate has no edit text; otherwise the text is cleared
            // and then the delegate refreshes its state.
            delegate.editText?.let {
                it.text?.clear()
                delegate.refreshState()
            }
            return
        }
        1 -> {
            (target as ToggleIconDelegate).toggle()
            return
        }
        2 -> {
            val delegate: PasswordToggleDelegate = target as PasswordToggleDelegate
            delegate.editText?.let { editText ->
                val selectionEnd = editText.selectionEnd
                // Acts as a toggle: an existing password mask is removed, and anything else,
                // including no transformation, gets the mask.
                if (editText != null && editText.transformationMethod is PasswordTransformationMethod)
                    editText.transformationMethod = null
                else
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                if (selectionEnd >= 0) editText.setSelection(selectionEnd)
                delegate.refreshState()
            }
            return
        }
        3 -> {
            val fragment: e2_2 = target as e2_2
            (fragment.g() as vy).f(w7_2.e)
            return
        }
        4 -> {
            val fragment: k6_2 = target as k6_2
            (fragment.g() as o4_2).g(s_2.A)
            return
        }
        5 -> {
            val fragment: f7_2 = target as f7_2
            ((fragment.g() as av).e as pd_2).a(qa_2.a)
            return
        }
        6 -> {
            val fragment: wg_2 = target as wg_2
            (fragment.g() as fg_2).g(s_2.E)
            return
        }
        7 -> {
            val fragment: yk = target as yk
            val presenter = fragment.g() as k7_2
            val event = s_2.C
            if (event.equals(event)) {
                (presenter.e as pd_2).a(qa_2.a)
            }
            return
        }
        8 -> {
            val fragment: om = target as om
            (fragment.g() as yl).f(bi_2.a)
            return
        }
        9 -> {
            val fragment: kn = target as kn
            (fragment.g() as z2_2).f(c4_2.e)
            return
        }
        10 -> {
            val fragment: xr = target as xr
            // Throws when the binding is not set. The binding is read again before stepping back.
            val binding = fragment.b ?: throw pi_2.a
            // Stepping back inside the binding's e takes priority, and the fixed constant is sent
            // only when there is nothing to go back to.
            if ((binding as ws).e.canGoBack()) {
                val currentBinding = fragment.b ?: throw pi_2.a
                (currentBinding as ws).e.goBack()
            } else {
                (fragment.g() as i10).g(s_2.w)
            }
            return
        }
        11 -> {
            ((target as rv).g() as jj).g(hi_2.f)
            return
        }
        12 -> {
            ((target as i00).g() as x8_2).g(hi_2.f)
            return
        }
        13 -> {
            val fragment: r00 = target as r00
            ((fragment.g() as jb_2).e as pd_2).a(qa_2.a)
            return
        }
        14 -> {
            // Kinds 14 and 15 pass the target together with the clicked view to a static helper on
            // the target's own class.
            BankCardView.j(target as BankCardView, view)
            return
        }
        15 -> {
            SPayButton.a(target as SPayButton, view)
            return
        } else -> {
            // Any kind above 15 lands here and expects a checkout text input view.
            CheckoutInputActions.onInputClick(target as CheckoutTextInputView)
            return
        }}
    }
}
