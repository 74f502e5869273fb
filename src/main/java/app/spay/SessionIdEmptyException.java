package app.spay;

/**
 * IllegalArgumentException subtype with a shared, ready-made instance for an empty session id.
 */
public final class SessionIdEmptyException extends IllegalArgumentException {

    public static final SessionIdEmptyException EMPTY_SESSION_ID = new SessionIdEmptyException("SessionId data is empty");

    public SessionIdEmptyException(String message) {
        super(message);
    }
}
