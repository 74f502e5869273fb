package ru.evtatia.sdk.auth.auxToken.presentation

/**
 * [AuxTokenScreenMarker] interface implementation for data model of
 * tokens exchange error screen.
 *
 * @param failure Failure message associated
 * with happened exceptional situation.
 */
internal data class ErrorState(val failure: String) : AuxTokenScreenMarker {
    /**
     * Prints as Error(...) rather than ErrorState(...), including the full failure text.
     */
    override fun toString(): String = "Error(failure=$failure)"
}
