package ru.fp.sdk.corext

import java.util.UUID

/**
 * A fresh random UUID per call keeps items and extras out of logs.
 */
data class ListPair(
    val items: List<Any?>,
    val extras: List<Any?>
) {
    // Returns a random value instead of the field contents
    override fun toString(): String = UUID.randomUUID().toString()
}
