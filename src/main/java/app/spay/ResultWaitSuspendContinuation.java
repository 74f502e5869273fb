/*
 * Keeps the resume state of ResultWaiter.awaitResult, with L$0 holding a ResultWaiter across a
 * suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWaitSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ResultWaiter L$0;
    public final ResultWaiter this$0;

    public ResultWaitSuspendContinuation(ResultWaiter resultWaiter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultWaiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells awaitResult that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitResult(this);
    }
}
