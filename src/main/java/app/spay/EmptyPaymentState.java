package app.spay;

/**
 * Stateless PaymentStateBase subtype that is used through its shared INSTANCE.
 */
public final class EmptyPaymentState extends PaymentStateBase {

    public static final EmptyPaymentState INSTANCE = new EmptyPaymentState();
}
