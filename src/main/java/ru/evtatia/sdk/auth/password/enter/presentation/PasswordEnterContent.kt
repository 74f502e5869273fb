package ru.evtatia.sdk.auth.password.enter.presentation

import ru.evtatia.sdk.auth.api.model.FeatureFailure

/**
 * Content state of the password entry screen.
 *
 * @property isProgress A flag indicating whether the password entry is currently in progress.
 * @property password A string representing the password entered by the user.
 * @property error An optional [FeatureFailure] object representing any errors that may have occurred during the password entry process.
 * @constructor Constructs an [PasswordEnterContent] object with the specified [isProgress], [password], and [error] properties.
 */
data class PasswordEnterContent(
    val isProgress: Boolean,
    val password: String,
    val error: FeatureFailure?
) {
    /**
     * Printed under the name "Content" instead of the class name.
     */
    override fun toString(): String = "Content(isProgress=$isProgress, password=$password, error=$error)"
}
