/*
 * Four shared SpayUtils instances, TYPE_E to TYPE_H, with no fields, so only reference identity
 * tells them apart.
 */
package app.spay;

public final class SpayErrorType extends SpayUtils {
   public static final SpayErrorType TYPE_E = new SpayErrorType();
   public static final SpayErrorType TYPE_F = new SpayErrorType();
   public static final SpayErrorType TYPE_G = new SpayErrorType();
   public static final SpayErrorType TYPE_H = new SpayErrorType();
}
