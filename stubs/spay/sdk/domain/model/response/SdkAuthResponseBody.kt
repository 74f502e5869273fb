// Stand-in for the SPay SDK's SDK authentication response (not served)
package spay.sdk.domain.model.response

class SdkAuthResponseBody
