/*
 * A single shared ScreenState2 instance with no fields of its own; only its identity marks it.
 */
package app.spay;

public final class SpayEmptyAction extends ScreenState2 {
   public static final SpayEmptyAction INSTANCE = new SpayEmptyAction();
}
