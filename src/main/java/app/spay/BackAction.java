/*
 * Declares a single shared BackAction instance, a ScreenState2 with no state of its own.
 */
package app.spay;

public final class BackAction extends ScreenState2 {
    public static final BackAction INSTANCE = new BackAction();
}
