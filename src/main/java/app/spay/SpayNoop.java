/*
 * Another single shared ScreenState2 instance, with no state and only its identity.
 */
package app.spay;

public final class SpayNoop extends ScreenState2 {
   public static final SpayNoop INSTANCE = new SpayNoop();
}
