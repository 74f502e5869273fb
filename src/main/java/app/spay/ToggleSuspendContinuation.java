/*
 * Keeps the resume state of PaymentActions.toggle, with Z$0 holding a boolean and L$0 a
 * PaymentActions across a suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public boolean Z$0;
    public PaymentActions L$0;
    public final PaymentActions this$0;

    public ToggleSuspendContinuation(PaymentActions paymentActions, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentActions;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells toggle that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggle(null, false, this);
    }
}
