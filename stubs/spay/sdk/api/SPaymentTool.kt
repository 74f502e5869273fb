// Stand-in for the SPay SDK's payment tool (not served)
package spay.sdk.api

enum class SPaymentTool { CARDS, PAYMENT_ACCOUNTS }
