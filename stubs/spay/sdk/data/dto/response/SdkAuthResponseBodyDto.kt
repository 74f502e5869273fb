// Stand-in for the SPay SDK's gateway response body SdkAuthResponseBodyDto (not served)
package spay.sdk.data.dto.response

class SdkAuthResponseBodyDto
