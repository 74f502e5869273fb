package app.spay;

/**
 * Stateless FraudMonReviewBase subtype that is used through its shared INSTANCE.
 */
public final class DefaultHeaderState extends FraudMonReviewBase {

    public static final DefaultHeaderState INSTANCE = new DefaultHeaderState();
}
