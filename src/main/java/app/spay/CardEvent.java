/*
 * Names three card events, each mapped to the fixed string that its label method returns; for
 * example, TOUCH_CARD yields TouchCard.
 */
package app.spay;

public enum CardEvent implements LabelledItem {
    TOUCH_CARD("TouchCard"),
    LC_LIST_CARD_VIEW_APPEARED("LCListCardViewAppeared"),
    LC_LIST_CARD_VIEW_DISAPPEARED("LCListCardViewDisappeared");
    
    public final String value;

    private CardEvent(String str) {
        this.value = str;
    }

    @Override // app.spay.LabelledItem
    public final String label() {
        return this.value;
    }
}
