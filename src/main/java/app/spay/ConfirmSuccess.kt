/*
 * Named state carrying a phone number, with a toString that lists that phone.
 */
package app.spay

data class ConfirmSuccess(val phone: String) : NamedState(phone) {

    override fun toString(): String {
        return "ConfirmSuccess(phone=$phone)"
    }
}
