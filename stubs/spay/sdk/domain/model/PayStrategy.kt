// Stand-in for the SPay SDK's payment strategy (not served)
package spay.sdk.domain.model

sealed class PayStrategy {
    object BasePay : PayStrategy()
    object PayWithBonuses : PayStrategy()
    class PayWithBinding(val version: FeatureVersion) : PayStrategy() {
        enum class FeatureVersion { DEPRECATED, MVP0 }
    }
}
