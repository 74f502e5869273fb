package app.spay;

/**
 * Stateless ErrorBase subtype that is used through its shared INSTANCE field.
 */
public final class DefaultFooterState extends ErrorBase {

    public static final DefaultFooterState INSTANCE = new DefaultFooterState();
}
