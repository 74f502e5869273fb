// Stand-in for the auth SDK's e-mail confirmation screen state (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.email.confirm.presentation

/** Nothing loaded yet, or the code form with its progress flag. */
sealed class ConfirmState {
    object Initial : ConfirmState()

    data class Content(val isLoading: Boolean) : ConfirmState()
}
