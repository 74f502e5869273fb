/*
 * Immutable checkout result that implements PaymentRequest and adds an expanded flag; toString
 * never shows the field values.
 */
package ru.fp.sdk.corext

import java.util.ArrayList
import java.util.UUID

data class CheckoutResult(
    override val items: ArrayList<*>?,
    override val title: String?,
    override val code: String?,
    override val details: ConfigLoader,
    override val info: CheckoutInfo?,
    val expanded: Boolean,
) : PaymentRequest {
    /**
     * Returns a new random UUID on every call, so equal instances print differently.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}
