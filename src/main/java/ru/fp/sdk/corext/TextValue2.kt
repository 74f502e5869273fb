/*
 * Wraps one non-null string as an Identified value; equality follows that string.
 */
package ru.fp.sdk.corext

import java.util.UUID

data class TextValue(val value: String) : Identified {
    override fun toString(): String = UUID.randomUUID().toString()
}
