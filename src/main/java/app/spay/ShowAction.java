/*
 * Declares a single shared ShowAction instance, a ScreenState2 with no state.
 */
package app.spay;

public final class ShowAction extends ScreenState2 {
    public static final ShowAction INSTANCE = new ShowAction();
}
