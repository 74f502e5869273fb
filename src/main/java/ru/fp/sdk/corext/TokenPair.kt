/*
 * Token with an optional secret, compared and hashed by both values.
 */
package ru.fp.sdk.corext

import java.util.UUID

class TokenPair(
    val token: String,
    val secret: String?,
) {
    /**
     * Builds a pair with no secret, which equals another pair only if that one also has a null
     * secret.
     */
    constructor(token: String) : this(token, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenPair) return false
        return token == other.token && secret == other.secret
    }

    override fun hashCode(): Int = token.hashCode() * 31 + (secret?.hashCode() ?: 0)
    override fun toString(): String = UUID.randomUUID().toString()
}
