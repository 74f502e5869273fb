/*
 * Holds login screen state: entered login text and whether a request is running.
 */
package ru.evtatia.sdk.auth.login.presentation

internal data class LoginContent(
    val isProgress: Boolean,
    val login: String
) : LoginState {

    override fun toString(): String = "Content(isProgress=$isProgress, login=$login)"
}
