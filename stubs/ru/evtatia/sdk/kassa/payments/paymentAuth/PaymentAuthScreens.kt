// Stand-in for the payments SDK's facade of shared screen composables as the files name it (paymentAuth.PaymentAuthScreens), which is not served; material3 draws them.
package ru.evtatia.sdk.kassa.payments.paymentAuth

import androidx.compose.runtime.Composable
import ru.evtatia.sdk.core_api.ErrorScreenContent

/** Shared screens of the SDK. */
object PaymentAuthScreens {
    /** A full-screen failure: [message] and a button that calls [onRetry]. */
    @JvmStatic
    @Composable
    fun showErrorScreen(message: String, onRetry: () -> Unit) {
        ErrorScreenContent(message, onRetry)
    }
}
