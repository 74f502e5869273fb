/*
 * Runs as a callback: kind 0 finishes the fragment's activity, if attached; any other kind
 * dismisses the fragment.
 */
package app.spay

class FinishOrDismissAction(val fragment: SPayDialogFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.activity?.finish()
            else -> fragment.dismiss()
        }
    }
}
