package ru.fp.sdk.corext

import java.util.UUID

/**
 * Generated equals and hashCode still compare values; only toString differs.
 */
internal data class ItemList(val values: List<*>) : Items {
    // Every call yields a fresh random identifier instead of describing the contents.
    override fun toString(): String = UUID.randomUUID().toString()
}
