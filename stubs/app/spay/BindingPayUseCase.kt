// Stand-in for the SPay SDK's pay-with-binding use case (absent from the first commit)
package app.spay

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.request.PayBindingRequestBody

interface BindingPayUseCase {
    suspend fun execute(body: PayBindingRequestBody, dispatcher: CoroutineDispatcher)
}
