/*
 * Bridges UI state to licence activation through LicenseManager.activateLicense. approveFromState
 * passes the current string from a Compose State as the activation data. approveFromRelay first
 * fetches a pair, opens its URL and then activates using the pair's other half.
 */
package app.block

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun approveFromState(
    state: State<String>,
    code: String,
    expectedEmail: String,
    emailAmbiguous: MutableState<String>,
    needsEmail: MutableState<Boolean>,
    context: Context
) {
    val data = state.value
    LicenseManager.activateLicense(code, expectedEmail, emailAmbiguous, needsEmail, context, data)
}

suspend fun approveFromRelay(
    reason: String,
    licenseCode: String,
    input: MutableState<String>,
    emailAmbiguous: MutableState<String>,
    needsEmail: MutableState<Boolean>,
    context: Context
) {
    // fetchApprove runs on Dispatchers.IO. The rest of the function then resumes on the caller's
    // dispatcher, where the toast and the state writes happen.
    val pair = withContext(Dispatchers.IO) { LicenseManager.fetchApprove(input.value) }
    if (pair == null) {
        // On a null result, needsEmail is cleared and reason is shown as a toast, and no
        // activation is attempted.
        needsEmail.value = false
        Toast.makeText(context, reason, Toast.LENGTH_LONG).show()
        return
    }
    LicenseManager.openUrl(context, pair.second)
    // pair.first becomes the data argument, and reason fills the expectedEmail position.
    LicenseManager.activateLicense(licenseCode, reason, emailAmbiguous, needsEmail, context, pair.first)
}

/** The launched body of SaveSettingsAction: activates the licence of the entered payment. */
class ApproveReplyCoroutine(
    val firstText: String,
    val firstState: MutableState<String>,
    val loading: MutableState<Boolean>,
    val context: Context,
    val secondText: String,
    val secondState: MutableState<String>,
    val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The argument order differs from the field order: secondState supplies the data, firstText
     * the code, secondText the expected email, firstState the ambiguity state and loading the
     * needsEmail flag. The scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        approveFromState(secondState, firstText, secondText, firstState, loading, context)
}
