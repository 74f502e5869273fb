/*
 * Password-create event holding both password fields, three rule checks, the offers checkbox and
 * per-field validity flags.
 */
package ru.evtatia.sdk.auth.password.create

internal data class PasswordContent(
    val firstPassword: String,
    val secondPassword: String,
    val isValidLetters : Boolean,
    val isValidLength : Boolean,
    val isValidNumbersContains : Boolean,
    val offersIsChecked: Boolean,
    val isValidFirstPassword: Boolean,
    val isValidSecondPassword: Boolean
) : PasswordCreateEvent() {

    /**
     * Shorthand start value: PasswordContent() gives empty passwords, offers checked, all three
     * rule flags false and both field-validity flags true.
     */
    constructor(
        firstPassword: String = "",
        secondPassword: String = "",
        offersIsChecked: Boolean = true
    ) : this(firstPassword, secondPassword, false, false, false, offersIsChecked, true, true)

    /**
     * Printed under the name Content, with every field.
     */
    override fun toString(): String =
        "Content(firstPassword=$firstPassword, secondPassword=$secondPassword, isValidLetters=$isValidLetters, " +
            "isValidLength=$isValidLength, isValidNumbersContains=$isValidNumbersContains, " +
            "offersIsChecked=$offersIsChecked, isValidFirstPassword=$isValidFirstPassword, " +
            "isValidSecondPassword=$isValidSecondPassword)"
}
