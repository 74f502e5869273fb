// Stand-in for the sign-in SDK's error-screen composables under the name the passport files use (screens.ApiErrorMapper), which are not served; material3 draws them.
package screens

import androidx.compose.runtime.Composable
import ru.evtatia.sdk.core_api.ErrorScreenContent

/** The passport screen's failure views. */
object ApiErrorMapper {
    /** A full-screen failure: [message] and a button that calls [onRetry]. */
    @JvmStatic
    @Composable
    fun showErrorScreen(message: String, onRetry: () -> Unit) {
        ErrorScreenContent(message, onRetry)
    }
}
