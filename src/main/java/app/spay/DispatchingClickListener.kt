/*
 * Routes View clicks to one of nine actions chosen by kind, and each branch casts target and
 * payload to the types it expects. Kinds 0 to 3 forward to an adapter callback, an animation, a
 * text input view model or a card delegate. Kinds 4 to 6 pass a wrapped payload to
 * contract.e.value. Kind 7 and all other values hand the click, with the clicked view, to
 * BankCardView.
 */
package app.spay

import android.content.Intent
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.kassa.payments.contract.h0_2
import ru.evtatia.sdk.kassa.payments.contract.j0_2
import ru.evtatia.sdk.kassa.payments.contract.m_2
import ru.evtatia.sdk.kassa.payments.model.c_2
import ru.evtatia.sdk.kassa.payments.model.e_2
import ru.evtatia.sdk.kassa.payments.model.i_2
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView
import ru.evtatia.sdk.kassa.payments.ui.view.a_2

class DispatchingClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A kind paired with the wrong target or payload types throws ClassCastException when
        // clicked, not when the listener is built.
        when (kind) {
            0 -> {
                (target as ItemClickAdapter).onItemClick?.invoke(payload)
            }

            1 -> {
                val layout = target as ConstraintLayout
                val animation = payload as Animation
                layout.startAnimation(animation)
            }

            2 -> {
                val fragment = target as TextInputFragment
                val continuation = payload as RestartContinuation
                // The field text is read at click time, not when the listener is built.
                fragment.getViewModel().onEvent(TextEnteredEvent(continuation.input.text.toString()))
            }

            3 -> {
                val listener = target as SelectableCardDelegate
                val element = payload as CardItem
                listener.onCardClick(element)
            }

            4 -> {
                val contract = target as m_2
                val state = payload as i_2
                val runtimeVm = contract.e.value
                runtimeVm.e(j0_2(state, null))
            }

            5 -> {
                val contract = target as m_2
                val amount = payload as e_2
                val runtimeVm = contract.e.value
                runtimeVm.e(h0_2(amount))
            }

            6 -> {
                val contract = target as m_2
                val code = payload as String
                val runtimeVm = contract.e.value
                runtimeVm.e(h0_2(c_2(code)))
            }

            7 -> {
                val cardView = target as BankCardView
                val item = payload as Intent
                BankCardView.w(cardView, item, view)
            }

            else -> {
                val cardView = target as BankCardView
                val card = payload as a_2
                BankCardView.k(cardView, card, view)
            }
        }
    }
}
