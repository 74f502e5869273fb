// Stand-in for the YooMoney core-api SDK's call result, ru.evtatia.sdk.core_api.ApiResponse (not served).
package ru.evtatia.sdk.core_api

/** The answer of one API call: a success value, a typed error of the server, or a failure. */
sealed class ApiResponse<out S, out E, out F> {
    data class Success<S>(val value: S) : ApiResponse<S, Nothing, Nothing>()

    data class Error<E>(val error: E) : ApiResponse<Nothing, E, Nothing>()

    data class Failure<F>(val failure: F) : ApiResponse<Nothing, Nothing, F>()

    /** Hands the answer to the function for its kind. */
    fun <R> fold(onSuccess: (S) -> R, onError: (E) -> R, onFailure: (F) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Error -> onError(error)
        is Failure -> onFailure(failure)
    }
}
