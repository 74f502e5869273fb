/*
 * Single shared instance of a ScreenState2 subtype that holds no data.
 */
package app.spay;

public final class ReadyState extends ScreenState2 {
    public static final ReadyState INSTANCE = new ReadyState();
}
