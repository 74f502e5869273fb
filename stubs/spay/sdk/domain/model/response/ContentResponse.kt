// Stand-in for the SPay SDK's result of a gateway call: the data or the error (not served)
package spay.sdk.domain.model.response

sealed class ContentResponse<out T> {
    data class Success<out T>(val data: T?) : ContentResponse<T>()
    data class Failure(val error: ErrorEntity) : ContentResponse<Nothing>()
}
