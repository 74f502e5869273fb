/*
 * Provides a second stateless AskMode singleton, distinct from DefaultDispatchHandler only by
 * identity.
 */
package app.spay;

public final class DefaultEventSink implements AskMode {
    public static final DefaultEventSink INSTANCE = new DefaultEventSink();
}
