/*
 * Sends a binding payment request when the order's pay strategy is PayWithBinding. The request
 * carries the order session id and goes through the use case that matches the strategy's feature
 * version.
 */
package app.spay

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.PayBindingRequestBody

class BindingPayCoroutine(private val owner: BindingPayOwner) {

    suspend fun bind() {
        val strategy = (owner.orderState as OrderScreenState).payStrategyReadOnly.value
        if (strategy is PayStrategy.PayWithBinding) {
            val body = PayBindingRequestBody((owner.orderState as OrderScreenState).getSessionId())
            // Only MVP0 and DEPRECATED send a request, both on Dispatchers.IO; any other version
            // does nothing.
            when (strategy.version) {
                PayStrategy.PayWithBinding.FeatureVersion.MVP0 -> {
                    owner.mvp0BindingUseCase.execute(body, Dispatchers.IO)
                }
                PayStrategy.PayWithBinding.FeatureVersion.DEPRECATED -> {
                    owner.deprecatedBindingUseCase.execute(body, Dispatchers.IO)
                }
                else -> Unit
            }
        }
    }
}
