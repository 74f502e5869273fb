/*
 * Callable that sets result code 100 without data and finishes the activity, if present.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.app.Activity

internal class FinishActivityFunction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.run {
            setResult(100, null)
            finish()
        }
    }
}
