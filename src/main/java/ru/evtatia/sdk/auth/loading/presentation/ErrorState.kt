/*
 * Loading UI state for a failure, flagging whether it is a social-account failure.
 */
package ru.evtatia.sdk.auth.loading.presentation

internal data class ErrorState(
    val failure: String,
    val isSocialAccountFailure: Boolean
) : LoadingUiState {
    override fun toString(): String =
        "Error(failure=$failure, isSocialAccountFailure=$isSocialAccountFailure)"
}
