package ru.evtatia.sdk.auth.confirmationHelp.presentation

/**
 * [ConfirmationHelpScreenMarker] interface for UI data model.
 *
 * @param title UI title.
 * @param description UI description.
 * @param isActionVisible Whether the action is shown.
 */
internal data class ConfirmationHelpState(
        val title: String,
        val description: String,
        val isActionVisible: Boolean
) : ConfirmationHelpScreenMarker {
    /**
     * Prints as Content(...) rather than ConfirmationHelpState(...), with all three fields.
     */
    override fun toString(): String =
            "Content(title=$title, description=$description, isActionVisible=$isActionVisible)"
}
