package app.spay

import app.serializers.ValueHolder

/**
 * Состояние проверки fraud-контроля.
 * @param fraudMonResultMode режим с результатом проверки fraud-контроля.
 */
data class FraudMonReview(
    val fraudMonResultMode: ValueHolder
) : ScreenState2()
