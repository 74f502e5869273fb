/*
 * An immutable ConfirmAction value that holds a description and a phone string; equality compares
 * both.
 */
package app.spay

data class ConfirmWrongCode(
    val description: Description,
    val phone: String,
) : ConfirmAction()
