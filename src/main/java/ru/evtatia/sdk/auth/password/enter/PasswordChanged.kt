/*
 * Module-internal PasswordEnterEvent carrying one password string as its only field.
 */
package ru.evtatia.sdk.auth.password.enter

internal data class PasswordChanged(val password: String): PasswordEnterEvent()
