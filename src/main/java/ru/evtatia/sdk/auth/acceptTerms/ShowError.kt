/*
 * Output carrying a Failure for the view; AcceptTermsEffect emits it from a Fail input, and
 * equality and hashing follow failure alone.
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.model.Failure

internal class ShowError(val failure: Failure) : AcceptTermsOutput() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowError) return false
        if (failure != other.failure) return false
        return true
    }

    override fun hashCode(): Int {
        return failure.hashCode()
    }

    override fun toString(): String {
        return "ShowError(failure=$failure)"
    }
}
