// Stand-in for the SPay SDK's payment status handler (absent from the first commit)
package app.handlers

interface PaymentHandler {
    suspend fun emit(p0: Any?): Any?
}
