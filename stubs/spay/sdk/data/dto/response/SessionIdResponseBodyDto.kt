// Stand-in for the SPay SDK's gateway response body SessionIdResponseBodyDto (not served)
package spay.sdk.data.dto.response

class SessionIdResponseBodyDto
