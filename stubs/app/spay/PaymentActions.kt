// Stand-in for the SPay SDK's PaymentActions (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface PaymentActions {
    suspend fun load(p0: Any?): Any?
    suspend fun process(p0: Any?): Any?
    suspend fun refresh(p0: Any?): Any?
    suspend fun toggle(p0: Any?, p1: Boolean): Any?
}
