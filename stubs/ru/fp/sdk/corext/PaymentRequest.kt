// Stand-in for the payment-request interface of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

/** What a checkout or payment state may tell about the payment; each member is optional. */
interface PaymentRequest {
    val items: ArrayList<*>? get() = null
    val title: String? get() = null
    val subtitle: String? get() = null
    val code: String? get() = null
    val details: ConfigLoader? get() = null
    val info: CheckoutInfo? get() = null
    val money: Money? get() = null
    val method: PaymentMethod? get() = null
}
