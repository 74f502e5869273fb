// Stand-in for the SPay SDK's SDK authentication request (not served)
package spay.sdk.domain.model.request

class SdkAuthRequestBody {
    enum class AuthMethod
}
