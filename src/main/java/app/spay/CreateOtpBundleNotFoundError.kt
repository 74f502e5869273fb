/*
 * Holds an error description and a phone number as a ConfirmAction, with value equality over both
 * fields.
 */
package app.spay

internal class CreateOtpBundleNotFoundError(
    private val description: ErrorDescription,
    val phone: String,
) : ConfirmAction(phone) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateOtpBundleNotFoundError) return false

        if (description != other.description) return false
        if (phone != other.phone) return false

        return true
    }

    /**
     * Combines description, then phone, with the multiplier 31, so instances that are equal under
     * equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateOtpBundleNotFoundError(description=$description, phone=$phone)"
    }


}
