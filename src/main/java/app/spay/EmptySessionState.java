package app.spay;

/**
 * Stateless SpayUtils subtype that is used through its shared INSTANCE.
 */
public final class EmptySessionState extends SpayUtils {

    public static final EmptySessionState INSTANCE = new EmptySessionState();
}
