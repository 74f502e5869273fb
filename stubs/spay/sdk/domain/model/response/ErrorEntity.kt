// Stand-in for the SPay SDK's error entity of a failed request (not served)
package spay.sdk.domain.model.response

sealed class ErrorEntity {
    object NoInternet : ErrorEntity()
    object TimeOut : ErrorEntity()
    object UnknownApiResult : ErrorEntity()
    object Unknown : ErrorEntity()
    data class ApiError(val errorCode: String?, val description: String?) : ErrorEntity()
    data class BadRequest(val errorCode: String?, val description: String?, val verdict: Any?) : ErrorEntity()
    data class OTPApiError(val code: Int) : ErrorEntity()
}
