/*
 * Declares a single shared DefaultState instance of BaseState with no fields.
 */
package app.spay;

public final class DefaultState extends BaseState {
    public static final DefaultState INSTANCE = new DefaultState();
}
