/*
 * Keeps the resume state of StepProcessor.runStep, with L$0 holding a StepProcessor across a
 * suspension.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StepProcessor L$0;
    public final StepProcessor this$0;

    public StepSuspendContinuation(StepProcessor stepProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stepProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the static runStep that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return StepProcessor.runStep(this.this$0, null, null, this);
    }
}
