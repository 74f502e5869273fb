/*
 * Continuation object for FlowRunner.resume. Its public fields hold a runner, a response, a
 * logger, a verifier, a session state, a counter and a value across a suspension.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.integrity.Logger2;
import app.integrity.Verifier;
import app.session.FlowResponse;
import app.session.SessionState;

public final class ConfirmFlowContinuation extends ContinuationImpl {
    public FlowRunner spilledRunner;
    public FlowResponse response;
    public Logger2 logger;
    public Object value;
    public Verifier verifier;
    public SessionState state;
    public int counter;
    public Object result;
    public int label;
    public final FlowRunner runner;

    public ConfirmFlowContinuation(FlowRunner flowRunner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before re-entering resume.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All five leading arguments are null, so the re-entered call receives only this object,
        // its fields and result.
        return this.runner.resume(null, null, null, null, null, this);
    }
}
