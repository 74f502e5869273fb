/*
 * Continuation that re-enters StateMapperCollector.load: invokeSuspend records the resumed value
 * in result, ORs Integer.MIN_VALUE into label, and passes itself back to load with a null first
 * argument.
 */
package app.painter;

import app.datastore.StateMapperCollector;
import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class SizeSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMapperCollector collector;

    public SizeSuspendContinuation(StateMapperCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.load(null, this);
    }
}
