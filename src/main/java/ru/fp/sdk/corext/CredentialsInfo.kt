/*
 * Holds a merchant's credential strings and a test-mode flag. Equality and hash use all five
 * fields, while toString exposes none of them.
 */
package ru.fp.sdk.corext

import java.util.UUID

class CredentialsInfo(
    val merchantId: String,
    val secret: String,
    val token: String,
    val sessionId: String,
    val testMode: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CredentialsInfo) return false

        if (merchantId != other.merchantId) return false
        if (secret != other.secret) return false
        if (token != other.token) return false
        if (sessionId != other.sessionId) return false
        if (testMode != other.testMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = merchantId.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + sessionId.hashCode()
        // The flag adds 1 or 0, so two instances that differ only in testMode have hash codes
        // exactly 1 apart.
        result = 31 * result + if (testMode) 1 else 0
        return result
    }

    /**
     * Returns a new random UUID on every call, so two calls on the same instance give different
     * strings.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}
