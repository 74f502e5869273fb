/*
 * Keeps the resume state of PaymentActions.refresh, with L$0 holding a PaymentActions across a
 * suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PaymentActions L$0;
    public final PaymentActions this$0;

    public RefreshSuspendContinuation(PaymentActions paymentActions, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells refresh that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, this);
    }
}
