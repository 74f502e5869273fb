// Stand-in for the YooKassa SDK's API error response body, which is not served.
package ru.evtatia.sdk.kassa.payments.api.response

/** An error answer of the payments API: its type, a code and a description. */
data class ErrorResponse(
    val type: String?,
    val code: String?,
    val description: String?
)
