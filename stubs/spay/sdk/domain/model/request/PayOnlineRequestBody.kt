// Stand-in for the SPay SDK's pay online request (not served)
package spay.sdk.domain.model.request

class PayOnlineRequestBody
