/*
 * Holds three nullable flags; toString returns a new random UUID.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class FlagTriple(
    val enabled: Boolean?,
    val visible: Boolean?,
    val required: Boolean?
) {
    override fun toString(): String = UUID.randomUUID().toString()
}
