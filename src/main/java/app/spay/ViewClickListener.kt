/*
 * Forwards a click to the BNPL agreement view model: case 0 sends FOURTH, and any other case sends
 * SECOND.
 */
package app.spay

import android.view.View

class ViewClickListener(val owner: BnplAgreementFragment, val caseId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> (owner.viewModel() as BnplAgreementViewModel).onAction(ActionKind.FOURTH)
            else -> (owner.viewModel() as BnplAgreementViewModel).onAction(ActionKind.SECOND)
        }
    }
}
