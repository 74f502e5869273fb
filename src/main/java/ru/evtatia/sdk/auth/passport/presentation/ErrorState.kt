/*
 * Error variant of the passport screen state, carrying a failure message.
 */
package ru.evtatia.sdk.auth.passport.presentation

internal data class ErrorState(
    val failure: String
) : PassportState {
    override fun toString(): String = "Error(failure=$failure)"
}
