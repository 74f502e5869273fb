package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

// kind 0 supplies the pay strategy flow; any other kind supplies the merchant's phone number as a flow.
class MerchantDataSupplier(val source: StateHolder, val kind: Int) : () -> Any {
    override fun invoke() = when (kind) {
        0 -> (source as OrderScreenState).payStrategyReadOnly
        else -> {
            val merchantData = (source as OrderScreenState).merchantData ?: throw MerchantDataNullException.MERCHANT_DATA_NULL
            // Throws MERCHANT_DATA_NULL when merchant data is absent; the flow wraps the phone
            // number once, so later changes never reach it.
            MutableStateFlow(merchantData.phoneNumber).asStateFlow()
        }
    }
}
