/*
 * Single shared instance of a ScreenBase subtype that holds no data.
 */
package app.spay;

public final class EmptyState2 extends ScreenBase {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
