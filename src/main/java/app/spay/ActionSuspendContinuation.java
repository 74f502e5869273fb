/*
 * Keeps the resume state of ActionProcessor.process, with L$0 and L$1 holding two values across a
 * suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public final ActionProcessor this$0;

    public ActionSuspendContinuation(ActionProcessor actionProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = actionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call to process as a resume of its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
