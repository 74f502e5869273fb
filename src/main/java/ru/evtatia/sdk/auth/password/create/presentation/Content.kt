/*
 * Immutable state for a password-creation screen: a progress flag, the two entered passwords, and
 * validity flags for rules and fields.
 */
package ru.evtatia.sdk.auth.password.create.presentation

/**
 * Defaults start in progress with empty passwords, all three rule flags false and both password
 * fields marked valid.
 */
internal data class Content(
        val isProgress: Boolean = true,
        val firstPassword: String = "",
        val secondPassword: String = "",
        val isValidLetters: Boolean = false,
        val isValidLength: Boolean = false,
        val isValidNumbersContains: Boolean = false,
        val isValidFirstPassword: Boolean = true,
        val isValidSecondPassword: Boolean = true
)
