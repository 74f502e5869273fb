/*
 * Continuation frame for StateMapperCollector.emit. It holds the resume result and the state label
 * while emit is suspended.
 */
package ru.fp.sdk.corext;

import app.datastore.StateMapperCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public final StateMapperCollector collector;
    public int label;
    public Object result;

    public LoadContinuation2(StateMapperCollector stateMapperCollector, Continuation completion) {
        super(completion);
        this.collector = stateMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so emit reuses this frame and its label. The
        // null argument is passed because the state is stored here.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
