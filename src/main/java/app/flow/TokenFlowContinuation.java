/*
 * Continuation object for FlowRunner.proceed, holding a runner and a StepHandler across a
 * suspension.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.step.StepHandler;

public final class TokenFlowContinuation extends ContinuationImpl {
    public FlowRunner spilledRunner;
    public StepHandler handler;
    public Object result;
    public int label;
    public final FlowRunner runner;

    public TokenFlowContinuation(FlowRunner flowRunner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label, then re-enters proceed with a
        // null argument and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.proceed(null, this);
    }
}
