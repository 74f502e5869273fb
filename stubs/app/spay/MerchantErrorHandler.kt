// Stand-in for the SPay SDK's MerchantErrorHandler (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface MerchantErrorHandler {
    suspend fun handle(p0: Any?, p1: Any?): Any?
}
