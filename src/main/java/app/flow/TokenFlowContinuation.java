package app.flow;

import app.step.StepHandler;

public final class TokenFlowContinuation extends fc.c_2 {
    public FlowRunner spilledRunner;
    public StepHandler handler;
    public Object result;
    public int label;
    public final FlowRunner runner;

    public TokenFlowContinuation(FlowRunner flowRunner, fc.c_2 continuation) {
        super(continuation);
        this.runner = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // proceed gets a null argument here, so result, the flagged label and the fields above
        // carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.runner.proceed(null, this);
    }
}
