/*
 * Generates a random eight-character password from lower-case, upper-case, digit and
 * special-character groups. It writes the password into both password fields, sets both filled
 * flags, then reports the password through the callback.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.runtime.MutableState

import ru.evtatia.sdk.auth.utils.PasswordGenerator
import ru.evtatia.sdk.kassa.payments.api.nextIntInRange

class GeneratePasswordAction(
    private val onPasswordGenerated: (String) -> Unit,
    private val passwordState: MutableState<String>,
    private val confirmationState: MutableState<String>,
    private val hasPassword: MutableState<Boolean>,
    private val hasConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val random = PasswordGenerator.random

        // The group sizes always sum to eight. Lower and upper case take their share, and the
        // remaining quantityNumbers characters are split between digits and special characters.
        // For example, 3 lower and 2 upper leave 3, and a draw of 1 gives 1 digit and 2 special
        // characters.
        val quantityLowerCase = random.nextIntInRange(1, 6)
        val quantityUpperCase = random.nextIntInRange(1, 7 - quantityLowerCase)
        val quantityNumbers = 8 - quantityLowerCase - quantityUpperCase
        val quantitySpecialChars = random.nextIntInRange(1, quantityNumbers)

        val sequenceLowerCase = PasswordGenerator.lowerCase(quantityLowerCase)
        val sequenceUpperCase = PasswordGenerator.upperCase(quantityUpperCase)
        val sequenceNumbers = PasswordGenerator.digits(quantitySpecialChars)
        val sequenceSpecialChars = PasswordGenerator.specialChars(quantityNumbers - quantitySpecialChars)

        // Shuffling with the same random source mixes the groups, so the character classes do not
        // appear in a fixed order.
        val password = (
            sequenceLowerCase +
                sequenceUpperCase +
                sequenceNumbers +
                sequenceSpecialChars
            ).shuffled(random).joinToString(
            separator = ""
        )
        passwordState.value = password
        confirmationState.value = password

        hasPassword.value = true
        hasConfirmation.value = true
        onPasswordGenerated.invoke(password)
    }
}
