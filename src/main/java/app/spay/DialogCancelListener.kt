/*
 * Handles a dialog cancel in one of two ways, chosen by type. Type 0 treats the owner as a
 * PaymentBottomSheet and dispatches DialogCancelled through its view model's event handler. Any
 * other value treats the owner as i0_2, force-cancels its SwipeItemHelper and passes b1_2.a to its
 * RuntimeViewModel.
 */
package app.spay

import android.content.DialogInterface
import androidx.fragment.app.g0_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.b1_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.i0_2
import ru.evtatia.sdk.kassa.payments.ui.swipe.SwipeItemHelper
import viewmodel.RuntimeViewModel

class DialogCancelListener(val owner: g0_2, val type: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // Each branch casts the owner without a check, so the owner must match type or the cast
        // throws ClassCastException.
        when (type) {
            0 -> {
                val sheet = owner as PaymentBottomSheet
                val eventHandler = (sheet.viewModel as BottomSheetViewModel).eventHandler
                (eventHandler as EventDispatcher).dispatch(DialogCancelled)
            }
            else -> {
                val screen = owner as i0_2
                (screen.l.value as SwipeItemHelper).forceCancel()
                (screen.e.value as RuntimeViewModel).handleAction(b1_2.a)
            }
        }
    }
}
