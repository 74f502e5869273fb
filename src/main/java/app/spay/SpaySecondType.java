/*
 * A single shared BaseState instance, separate from SpayFirstType, with no fields.
 */
package app.spay;

public final class SpaySecondType extends BaseState {
   public static final SpaySecondType INSTANCE = new SpaySecondType();
}
