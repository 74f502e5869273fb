/*
 * A single shared ScreenState2 instance with no fields, identified by reference.
 */
package app.spay;

public final class SpayNoOpAction extends ScreenState2 {
   public static final SpayNoOpAction INSTANCE = new SpayNoOpAction();
}
