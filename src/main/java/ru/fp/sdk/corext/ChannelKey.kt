/*
 * Five-field data class used as a Key2; equality covers all fields, and hashing is written by
 * hand.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class ChannelKey(
    val type: Int,
    val level: Int,
    val name: String?,
    val value: String?,
    val label: String?
) : Key2 {
    // Hashes in the order type, name, value, level, label.
    override fun hashCode(): Int {
        // Null strings add 0. For example, type 1, level 0 and all strings null give 1*31^4 =
        // 923521.
        var result = type.hashCode()
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (value?.hashCode() ?: 0)
        result = result * 31 + level.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = UUID.randomUUID().toString()
}
