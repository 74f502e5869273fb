// Stand-in for the SPay SDK's error reported to the merchant (not served)
package spay.sdk.api

class MerchantError
