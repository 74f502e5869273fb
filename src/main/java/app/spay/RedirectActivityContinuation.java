package app.spay;

import spay.sdk.RedirectActivity;

/**
 * Continuation for a suspending step of RedirectActivity; it has slots for a saved object, a
 * redirect state, the label and the resume result.
 */
public final class RedirectActivityContinuation extends fc.ContinuationImpl {

    public final RedirectActivity activity;
    public Object saved;
    public b2.RedirectState redirectState;
    public int label;
    public Object result;

    public RedirectActivityContinuation(RedirectActivity activity, fc.ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the resumed call; control goes back through RedirectActivity.b with
        // the activity and this object.
        this.label |= Integer.MIN_VALUE;
        return RedirectActivity.b(this.activity, this);
    }
}
