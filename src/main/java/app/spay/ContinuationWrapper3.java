/*
 * Continuation used for StateMapperCollector.emit: when resumed it stores the delivered result,
 * sets the sign bit of label while keeping its other bits, and calls emit again with a null value
 * and itself, so emit can read result and label from it.
 */
package app.spay;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import app.datastore.StateMapperCollector;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapperCollector collector;

    public ContinuationWrapper3(StateMapperCollector stateMapperCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
