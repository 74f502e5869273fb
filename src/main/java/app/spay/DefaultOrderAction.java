/*
 * Provides one shared AskForFullEmissionBase instance through INSTANCE, with no added state.
 */
package app.spay;

public final class DefaultOrderAction extends AskForFullEmissionBase {
    public static final DefaultOrderAction INSTANCE = new DefaultOrderAction();
}
