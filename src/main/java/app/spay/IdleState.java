/*
 * Declares a single shared IdleState instance of BaseState with no fields.
 */
package app.spay;

public final class IdleState extends BaseState {
    public static final IdleState INSTANCE = new IdleState();
}
