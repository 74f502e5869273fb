/*
 * Immutable state for the email entry step, holding the progress flag, the typed address, its
 * validity, the offers checkbox and an optional error.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

// Email enter model

data class EmailEnterContent(
    val isProgress: Boolean,
    val email: String = "",
    val emailIsValid: Boolean = false,
    val offersIsChecked: Boolean = false,
    val error: String? = null,
) {
    /**
     * The string is labelled Content rather than with the class name.
     */
    override fun toString(): String =
        "Content(isProgress=$isProgress, email=$email, emailIsValid=$emailIsValid, " +
            "offersIsChecked=$offersIsChecked, error=$error)"
}
