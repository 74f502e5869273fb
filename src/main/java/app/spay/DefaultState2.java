/*
 * Single shared instance of a ScreenState2 subtype that holds no data.
 */
package app.spay;

public final class DefaultState2 extends ScreenState2 {
    public static final DefaultState2 INSTANCE = new DefaultState2();
}
