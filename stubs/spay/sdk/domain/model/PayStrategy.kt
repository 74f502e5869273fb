// Stand-in for the SPay SDK's payment strategy (not served)
package spay.sdk.domain.model

import spay.sdk.api.SPaymentTool

sealed class PayStrategy(
    /** The payment tool the strategy pays with; null when it names none. */
    val toolType: SPaymentTool? = null
) {
    object BasePay : PayStrategy()
    object PayWithBonuses : PayStrategy()
    class PayWithBinding(val version: FeatureVersion) : PayStrategy() {
        enum class FeatureVersion { DEPRECATED, MVP0 }
    }
}
