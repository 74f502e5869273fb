/*
 * Password-entry state holding only the password, without the error field that Content has.
 */
package ru.evtatia.sdk.auth.password.enter

data class Progress(val password: String) : PasswordEnterState()
