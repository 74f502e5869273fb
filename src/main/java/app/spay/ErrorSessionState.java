package app.spay;

/**
 * Stateless SpayUtils subtype that is used through its shared INSTANCE field.
 */
public final class ErrorSessionState extends SpayUtils {

    public static final ErrorSessionState INSTANCE = new ErrorSessionState();
}
