/*
 * Input carrying a process id, compared by value, so two Accepts with the same processId are equal
 * and hash alike.
 */
package ru.evtatia.sdk.auth.acceptTerms

internal class Accept(val processId: String) : AcceptTermsInput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Accept) return false
        if (processId != other.processId) return false
        return true
    }

    override fun hashCode(): Int {
        return processId.hashCode()
    }

    override fun toString(): String {
        return "Accept(processId=$processId)"
    }
}
