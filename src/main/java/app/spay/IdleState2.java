/*
 * Single shared instance of a BaseState subtype that holds no data.
 */
package app.spay;

public final class IdleState2 extends BaseState {
    public static final IdleState2 INSTANCE = new IdleState2();
}
