// Stand-in for the SPay SDK's error body of a failed request (not served)
package spay.sdk.data.dto.response

class SPayErrorDto(
    val errorCode: String? = null,
    val description: String? = null
)
