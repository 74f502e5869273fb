// Stand-in for the auth SDK's password-finish screen states (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.password.finish

import android.content.Intent

/** Idle until the user goes on; then a result for the host activity. */
sealed class FinishStates {
    object Idle : FinishStates()
}

/** The flow ends with intent as the activity's result. */
data class PasswordFinishResult(val intent: Intent) : FinishStates()
