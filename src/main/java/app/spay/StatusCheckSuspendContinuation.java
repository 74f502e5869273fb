/*
 * Keeps the resume state of StatusChecker.check, which saves no values beyond result and label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusCheckSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatusChecker this$0;

    public StatusCheckSuspendContinuation(StatusChecker statusChecker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = statusChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells check that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.check(this);
    }
}
