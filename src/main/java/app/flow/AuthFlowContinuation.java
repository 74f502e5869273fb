/*
 * Continuation object that lets StepHandler.handle suspend and later resume, keeping the handler
 * and a FlowRunner in its fields.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.step.StepHandler;

public final class AuthFlowContinuation extends ContinuationImpl {
    public StepHandler spilledHandler;
    public FlowRunner runner;
    public Object result;
    public int label;
    public final StepHandler handler;

    public AuthFlowContinuation(StepHandler step, ContinuationImpl continuation) {
        super(continuation);
        this.handler = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value in result and sets the sign bit of label, then calls handle
        // again with a null first argument and this object as its continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, this);
    }
}
