/*
 * Provides one shared, stateless AskMode instance through INSTANCE.
 */
package app.spay;

public final class DefaultDispatchHandler implements AskMode {
    public static final DefaultDispatchHandler INSTANCE = new DefaultDispatchHandler();
}
