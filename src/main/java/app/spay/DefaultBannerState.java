package app.spay;

/**
 * Stateless ErrorBase subtype that is used through its shared INSTANCE.
 */
public final class DefaultBannerState extends ErrorBase {

    public static final DefaultBannerState INSTANCE = new DefaultBannerState();
}
