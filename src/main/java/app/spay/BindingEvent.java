/*
 * Enumerates the named events of the card-binding flow, each holding the string that getEventName
 * returns. Every constant name mirrors its string, with the capitals kept and camel case turned
 * into underscores. For example, RQ_GOOD_CREATE_BINDING carries RQGoodCreateBinding.
 */
package app.spay;

public enum BindingEvent implements NamedEvent {
    RQ_BINDING_SESSION_ID("RQBindingSessionId"),
    RQ_GOOD_BINDING_SESSION_ID("RQGoodBindingSessionId"),
    RQ_FAIL_BINDING_SESSION_ID("RQFailBindingSessionId"),
    RS_GOOD_BINDING_SESSION_ID("RSGoodBindingSessionId"),
    RS_FAIL_BINDING_SESSION_ID("RSFailBindingSessionId"),
    RQ_CREATE_BINDING("RQCreateBinding"),
    RQ_GOOD_CREATE_BINDING("RQGoodCreateBinding"),
    RQ_FAIL_CREATE_BINDING("RQFailCreateBinding"),
    RS_GOOD_CREATE_BINDING("RSGoodCreateBinding"),
    RS_FAIL_CREATE_BINDING("RSFailCreateBinding"),
    RQ_CONFIRM_BINDING("RQConfirmBinding"),
    RQ_GOOD_CONFIRM_BINDING("RQGoodConfirmBinding"),
    RQ_FAIL_CONFIRM_BINDING("RQFailConfirmBinding"),
    RQ_CHECK_BINDING("RQCheckBinding"),
    RQ_GOOD_CHECK_BINDING("RQGoodCheckBinding"),
    RQ_FAIL_CHECK_BINDING("RQFailCheckBinding"),
    RS_GOOD_CHECK_BINDING("RSGoodCheckBinding"),
    RS_FAIL_CHECK_BINDING("RSFailCheckBinding"),
    RQ_PAY_BINDING("RQPayBinding"),
    RQ_GOOD_PAY_BINDING("RQGoodPayBinding"),
    RQ_FAIL_PAY_BINDING("RQFailPayBinding"),
    /**
     * The V2 constants are separate values with their own strings, not aliases of the plain
     * pay-binding events.
     */
    RQ_PAY_BINDING_V2("RQPayBindingV2"),
    RQ_GOOD_PAY_BINDING_V2("RQGoodPayBindingV2"),
    RQ_FAIL_PAY_BINDING_V2("RQFailPayBindingV2"),
    RS_GOOD_PAY_BINDING("RSGoodPayBinding"),
    RS_FAIL_PAY_BINDING("RSFailPayBinding"),
    TOUCH_BACK("TouchBack"),
    TOUCH_PAY_OTHER_WAY("TouchPayOtherWay"),
    LC_PAY_BINDING_ERROR_VIEW_APPEARED("LCPayBindingErrorViewAppeared"),
    LC_PAY_BINDING_ERROR_VIEW_DISAPPEARED("LCPayBindingErrorViewDisappeared");
    
    /**
     * Exact string handed out through NamedEvent. Changing it changes what every consumer of the
     * event receives, while the constant name stays the same.
     */
    public final String eventName;

    private BindingEvent(String str) {
        this.eventName = str;
    }

    @Override
    public final String getEventName() {
        return this.eventName;
    }
}
