/*
 * An ErrorBase value that wraps one ErrorEntity from the SPay domain model; equality compares only
 * that entity.
 */
package app.spay

import spay.sdk.domain.model.response.ErrorEntity

data class ShowConfirmOtpCodeResultError(
    val sPayApiError: ErrorEntity,
) : ErrorBase()
