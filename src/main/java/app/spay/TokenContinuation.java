package app.spay;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import app.datastore.StateMapperCollector;

public final class TokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapperCollector collector;

    public TokenContinuation(StateMapperCollector stateMapperCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
