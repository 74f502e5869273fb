/*
 * Finishes the given activity with a cancelled result when invoked, and does nothing if the
 * activity is null.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.app.Activity

internal class FinishWithCancelAction(
    private val activity: Activity?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }
}
