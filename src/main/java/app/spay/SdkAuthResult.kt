/*
 * Wraps the SDK auth response body as a FraudMonReviewBase subtype.
 */
package app.spay

import spay.sdk.domain.model.response.SdkAuthResponseBody

data class SdkAuthResult(
    val sdkAuthResponseBody: SdkAuthResponseBody
) : FraudMonReviewBase()
