package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import spay.sdk.RedirectActivity;

/**
 * Resume state for RedirectHandler.awaitRedirectResult. L$0 keeps a handler and L$1 a RedirectActivity across
 * suspension.
 */
public final class RedirectHandlerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RedirectHandler L$0;
    public RedirectActivity L$1;
    public final RedirectHandler this$0;

    public RedirectHandlerSuspendContinuation(RedirectHandler redirectHandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redirectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. awaitRedirectResult takes the continuation first.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitRedirectResult(this, null);
    }
}
