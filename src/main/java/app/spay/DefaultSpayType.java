/*
 * Two shared SpayBaseType instances, TYPE_A and TYPE_B, told apart by identity alone.
 */
package app.spay;

public final class DefaultSpayType extends SpayBaseType {
   public static final DefaultSpayType TYPE_A = new DefaultSpayType();
   public static final DefaultSpayType TYPE_B = new DefaultSpayType();
}
