/*
 * Provides one shared ScreenState2 instance through INSTANCE, with no added state.
 */
package app.spay;

public final class DefaultUnitAction extends ScreenState2 {
    public static final DefaultUnitAction INSTANCE = new DefaultUnitAction();
}
