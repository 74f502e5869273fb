// Stand-in for the SPay SDK's OrderScreenHandler (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface OrderScreenHandler {
    suspend fun loadOrderScreen(p0: Any?, p1: Any?): Any?
}
