// Stand-in for the payment processor of the anti-fraud SDK (ru.fp), which is not served; payments are not rebuilt.
package ru.fp.sdk.corext

/** Waits for the status of the payment in progress: nothing is ever paid here, so it is unpaid. */
class PaymentProcessor {
    suspend fun awaitStatus(): Boolean = false
}
