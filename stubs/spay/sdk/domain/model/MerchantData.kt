// Stand-in for the SPay SDK's merchant data (not served)
package spay.sdk.domain.model

class MerchantData(val phoneNumber: String? = null)
