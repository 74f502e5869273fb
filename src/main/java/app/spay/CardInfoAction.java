/*
 * Declares a single shared CardInfoAction instance of ActionBase with no fields.
 */
package app.spay;

public final class CardInfoAction extends ActionBase {
    public static final CardInfoAction INSTANCE = new CardInfoAction();
}
