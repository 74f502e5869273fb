/*
 * Declares a single shared EmptyState instance of BaseState with no fields.
 */
package app.spay;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE = new EmptyState();
}
