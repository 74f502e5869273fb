/*
 * Input wrapping a Failure; equality and hash delegate to failure, so two Fails holding equal
 * failures match and toString shows it.
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.model.Failure

class Fail(val failure: Failure) : AcceptTermsInput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fail) return false
        if (failure != other.failure) return false
        return true
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }

    override fun toString(): String {
        return "Fail(failure=$failure)"
    }
}
