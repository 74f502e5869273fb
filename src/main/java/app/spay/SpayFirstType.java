/*
 * A single shared BaseState instance that declares no fields of its own.
 */
package app.spay;

public final class SpayFirstType extends BaseState {
   public static final SpayFirstType INSTANCE = new SpayFirstType();
}
