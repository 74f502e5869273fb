// Stand-in for the SPay SDK's remote config body (not served)
package spay.sdk.data.dto.response

class SPaySdkConfigDto
