// Stand-in for the payment-option list state of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package ru.fp.sdk.corext

/** The payment options last loaded; no server is here, so a load finds none beyond those kept. */
class PaymentOptionListState {
    val options = ArrayList<Any?>()

    suspend fun load(force: Boolean): List<Any?> {
        if (force) options.clear()
        return options.toList()
    }
}
