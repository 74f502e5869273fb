/*
 * Provides two shared ConfirmationType2 instances, told apart only by field.
 */
package app.spay;

public final class ConfirmationType2 extends ActionBase {
    public static final ConfirmationType2 FIRST = new ConfirmationType2();
    public static final ConfirmationType2 SECOND = new ConfirmationType2();
}
