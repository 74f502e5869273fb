/*
 * Analytics events for SDK UI actions. Each eventName returns the fixed label its constant was
 * built with; for example, TOUCH_CLOSE_SDK_BUTTON reports "TouchCloseSdkButton".
 */
package app.spay;

public enum SdkUiEvent implements AnalyticsEvent {
    TOUCH_CLOSE_SDK_BUTTON("TouchCloseSdkButton"),
    LC_DENY_BLOCK_VIEW_APPEARED("LCDenyBlockViewAppeared"),
    LC_DENY_BLOCK_VIEW_DISAPPEARED("LCDenyBlockViewDisappeared");

    SdkUiEvent(String label) {
        this.label = label;
    }

    public final String label;

    @Override
    public final String eventName() {
        return label;
    }

}
