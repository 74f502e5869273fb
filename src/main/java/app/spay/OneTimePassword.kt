/*
 * Event that carries a phone number. Equality, hash and text form all depend only on that phone.
 */
package app.spay

import app.dispatch.ConcatUtils

class OneTimePassword(val phone: String) : BaseEvent() {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is OneTimePassword -> false
            phone != other.phone -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return phone.hashCode()
    }

    override fun toString(): String {
        return ConcatUtils.concat("OneTimePassword(phone=", phone, ")")
    }
}
