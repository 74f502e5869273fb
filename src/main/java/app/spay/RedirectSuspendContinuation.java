/*
 * Keeps the resume state of RedirectActivity.processRedirect, with L$0 holding an activity and L$1
 * a RedirectSession across a suspension.
 */
package app.spay;

import app.redirect.RedirectSession;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.RedirectActivity;

public final class RedirectSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RedirectActivity L$0;
    public RedirectSession L$1;
    public final RedirectActivity this$0;

    public RedirectSuspendContinuation(RedirectActivity redirectActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redirectActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the static processRedirect that this call resumes its
        // suspended run.
        this.label |= Integer.MIN_VALUE;
        return RedirectActivity.processRedirect(this.this$0, this);
    }
}
