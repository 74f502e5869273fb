/*
 * Single shared instance of a BaseState subtype that holds no data.
 */
package app.spay;

public final class StartState extends BaseState {
    public static final StartState INSTANCE = new StartState();
}
