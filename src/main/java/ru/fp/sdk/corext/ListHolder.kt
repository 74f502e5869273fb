/*
 * ListHolder wraps one list, and its toString returns a random UUID.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal data class ListHolder(
    public val items: List<*>,
) {
    public override fun toString(): String = UUID.randomUUID().toString()
}
