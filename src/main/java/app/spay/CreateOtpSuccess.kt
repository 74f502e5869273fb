/*
 * Holds a phone number and an optional card number, and passes the phone to NamedState.
 */
package app.spay

data class CreateOtpSuccess(
    val phone: String,
    val cardNumber: String?
) : NamedState(phone)
