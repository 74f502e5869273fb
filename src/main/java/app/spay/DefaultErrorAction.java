/*
 * Provides one shared ErrorBase instance through INSTANCE, with no added state.
 */
package app.spay;

public final class DefaultErrorAction extends ErrorBase {
    public static final DefaultErrorAction INSTANCE = new DefaultErrorAction();
}
