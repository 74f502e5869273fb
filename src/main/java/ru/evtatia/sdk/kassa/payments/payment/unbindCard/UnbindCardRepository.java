package ru.evtatia.sdk.kassa.payments.payment.unbindCard;

/**
 * Repository interface for unbinding cards.
 */
public interface UnbindCardRepository {
    /**
     * Unbinds a saved card.
     *
     * @param instanceId payment instrument instance identifier
     * @param continuation coroutine continuation
     */
    Object unbindCard(
            String instanceId,
            kotlin.coroutines.jvm.internal.ContinuationImpl continuation
    );
}
