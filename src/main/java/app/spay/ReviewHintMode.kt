package app.spay

import app.serializers.ValueHolder
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/**
 * Режим подсказки о проверке fraud-контроля.
 * @param fraudMonCheckResult параметры, полученные из ответа fraud-контроля.
 */
data class ReviewHintMode(
    val fraudMonCheckResult: FraudMonCheckResult?
) : ValueHolder(fraudMonCheckResult)
