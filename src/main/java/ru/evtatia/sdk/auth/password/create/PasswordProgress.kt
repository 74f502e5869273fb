/*
 * Password-create event for a submit in progress, holding both passwords and the offers flag; it
 * prints as Progress.
 */
package ru.evtatia.sdk.auth.password.create

internal data class PasswordProgress(
    val firstPassword: String,
    val secondPassword: String,
    val offersIsChecked: Boolean
) : PasswordCreateEvent() {
    override fun toString(): String =
        "Progress(firstPassword=$firstPassword, secondPassword=$secondPassword, offersIsChecked=$offersIsChecked)"
}
