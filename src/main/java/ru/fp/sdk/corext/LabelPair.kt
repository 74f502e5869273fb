/*
 * LabelPair holds two strings, and its toString returns a random UUID.
 */
package ru.fp.sdk.corext

import java.util.UUID

internal data class LabelPair(
    public val first: String,
    public val second: String,
) {
    public override fun toString(): String = UUID.randomUUID().toString()
}
