/*
 * Password-create action carrying a generated password to place in the fields.
 */
package ru.evtatia.sdk.auth.password.create

internal data class SetGeneratedPassword(val password: String) : PasswordCreateAction2()
