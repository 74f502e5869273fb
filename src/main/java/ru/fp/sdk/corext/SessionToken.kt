/*
 * SessionToken wraps a string value. Its id is a random UUID fixed at construction.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal class SessionToken(
    public val value: String,
) : Tokenized {
    private val createdAt: Long = System.currentTimeMillis()

    private val uuid: String = UUID.randomUUID().toString()

    public override fun id(): String = uuid

    /**
     * Only value is compared, so two tokens can be equal while their id() results and createdAt
     * differ.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionToken) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Hashing uses value alone, which matches equals.
     */
    public override fun hashCode(): Int = value.hashCode()

    public override fun toString(): String = UUID.randomUUID().toString()
}
