/*
 * Immutable pair of an order id and a binding id with value semantics: equality and hash use both
 * fields, and toString lists them by name.
 */
package app.spay

import pb.EffectsFactory

class BindingSessionIdParams(val orderId: String, val bindingId: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindingSessionIdParams) return false
        val params = other
        if (orderId != params.orderId) return false
        if (bindingId != params.bindingId) return false
        return true
    }

    override fun hashCode(): Int {
        // The order of the fields matters here. orderId's hash is multiplied by 31 before
        // bindingId's hash is added, so swapping the two ids usually changes the result.
        val i = orderId.hashCode() * 31
        return bindingId.hashCode() + i
    }

    override fun toString(): String = EffectsFactory.concat("BindingSessionIdParams(orderId=", orderId, ", bindingId=", bindingId, ")")
}
