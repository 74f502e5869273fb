/*
 * Continuation object for FlowRunner.advance. Its fields hold a runner, an auth request, a
 * response, a logger, a verifier, a session state, a counter and a value across a suspension.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.auth.AuthRequest;
import app.integrity.Logger2;
import app.integrity.Verifier;
import app.session.FlowResponse;
import app.session.SessionState;

public final class FlowStateContinuation extends ContinuationImpl {
    public FlowRunner spilledRunner;
    public AuthRequest request;
    public FlowResponse response;
    public Logger2 logger;
    public Object value;
    public Verifier verifier;
    public SessionState state;
    public int counter;
    public Object result;
    public int label;
    public final FlowRunner runner;

    public FlowStateContinuation(FlowRunner flowRunner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of label before re-entering advance.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // advance is static, so the runner saved at construction is passed explicitly first,
        // followed by six nulls and this continuation.
        return FlowRunner.advance(runner, null, null, null, null, null, null, this);
    }
}
