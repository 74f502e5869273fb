// Stand-in for the auth SDK's accept-terms progress input and output (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.acceptTerms

/** Asks the screen to show progress for payload. */
data class ProgressRequest(val payload: Any?) : AcceptTermsInput()

/** The screen shows progress for payload. */
data class ShowProgress(val payload: Any?) : AcceptTermsOutput()
