/*
 * Declares a single shared RetryAction instance, a ScreenState2 with no state.
 */
package app.spay;

public final class RetryAction extends ScreenState2 {
    public static final RetryAction INSTANCE = new RetryAction();
}
