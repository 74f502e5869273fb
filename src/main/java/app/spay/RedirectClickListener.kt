/*
 * Click listener whose action code picks its behaviour: 0 tries to open the bank app and reports
 * whether it opened, and any other value sends ProgressState.
 */
package app.spay

import android.content.Intent
import android.view.View

class RedirectClickListener(val fragment: RedirectPaymentFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Any throwable while resolving the link or starting the activity counts as not
                // opened, so CheckState is still sent, with false.
                val result =
                    try {
                        val appLink =
                            (fragment.viewModel as SPayRedirectViewModel).resolveBankAppLink(
                                fragment.requireContext()
                            )
                        SPayLogger.log(6, "open bankUri: ${appLink?.uri}", "RedirectPayment")
                        appLink?.run {
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // Restricting the intent to the link's package sends the URI to that
                            // app only, instead of letting the system choose a handler.
                            intent.setPackage(packageName)
                            fragment.requireActivity().startActivity(intent)
                            true
                        } ?: false
                    } catch (t: Throwable) {
                        SPayLogger.log(6, "open bankUri failed: $t", "RedirectPayment")
                        false
                    }
                (fragment.viewModel as SPayRedirectViewModel).sendEvent(CheckState(isAppOpen = result))
            }
            else -> {
                (fragment.viewModel as SPayRedirectViewModel).sendEvent(ProgressState)
            }
        }
    }
}
