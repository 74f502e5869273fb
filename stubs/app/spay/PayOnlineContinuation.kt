// Stand-in for the SPay SDK's pay-online step (absent from the first commit); payment is not rebuilt here, so the step pays nothing
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class PayOnlineContinuation(
    private val useCase: PayOnlineUseCase,
    private val fraudMonResult: SimInfo,
    private val dispatcher: CoroutineDispatcher
) {
    /** Nothing is paid: the online payment needs the bank's servers. */
    suspend fun invoke(scope: CoroutineScope) = Unit
}
