/*
 * Wraps one payOnline call with a fixed request and scope; execute runs it.
 */
package app.spay

class PaymentSuspendAction(
    private val repository: PayOnlineUseCase,
    private val request: PayOnlineParams,
    private val scope: jf.u_2
) {
    suspend fun execute() {
        repository.payOnline(request, scope)
    }
}
