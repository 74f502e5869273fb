/*
 * Failure screen state holding the message and whether a support button is shown.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

internal data class FailureContent(val failure: String, val showSupportButton: Boolean) : FailureContentState {

    /**
     * Both fields feed the hash, so it stays consistent with equals.
     */
    override fun hashCode(): Int = showSupportButton.hashCode() * 31 + failure.hashCode()

    override fun toString(): String = "Content(showSupportButton=$showSupportButton, failure=$failure)"
}
