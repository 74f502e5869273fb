/*
 * Declares a single shared CloseAction instance, a ScreenState2 with no state.
 */
package app.spay;

public final class CloseAction extends ScreenState2 {
    public static final CloseAction INSTANCE = new CloseAction();
}
