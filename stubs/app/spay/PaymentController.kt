// Stand-in for the SPay SDK's PaymentController (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class PaymentController {
    abstract suspend fun fetchConfig(p0: Any?): Any?
    abstract suspend fun confirmPayment(): Any?
    abstract suspend fun loadMerchantCards(p0: Any?, p1: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun confirmPayment(owner: PaymentController): Any? = owner.confirmPayment()
        @JvmStatic
        suspend fun loadMerchantCards(owner: PaymentController, p0: Any?, p1: Any?): Any? = owner.loadMerchantCards(p0, p1)
    }
}
