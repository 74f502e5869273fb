// Stand-in for the members of the SPay SDK's BNPL installments screen that put its view model's values on its views (the first commit keeps the screen without them)
package app.spay

import android.view.View
import spay.sdk.view.SPayTextView

internal fun BnplInstallmentsFragment.updateApplyButton(text: Any?) {
    binding.applyButton.text = text as CharSequence?
}

internal fun BnplInstallmentsFragment.setApplyButtonEnability(enabled: Boolean) {
    binding.applyButton.isEnabled = enabled
}

internal fun BnplInstallmentsFragment.updateTotal(text: Any?) {
    binding.total.text = text as CharSequence?
}

internal fun BnplInstallmentsFragment.updateHeader(text: Any?) {
    binding.header.text = text as CharSequence?
}

/** The agreement text goes next to its checkbox. */
internal fun BnplInstallmentsFragment.updateAgreement(text: Any?) {
    binding.agreementCheckBox.text = text as CharSequence?
}

/** One line for each payment of the plan, in order. */
internal fun BnplInstallmentsFragment.updateList(payments: List<CharSequence>) {
    val list = binding.paymentsList
    list.removeAllViews()
    for (payment in payments) {
        list.addView(SPayTextView(list.context).apply { text = payment })
    }
}

internal fun BnplInstallmentsFragment.updateGraph(visible: Boolean) {
    binding.graph.visibility = if (visible) View.VISIBLE else View.GONE
}
