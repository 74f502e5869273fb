/*
 * Keeps the resume state of StateMapperCollector.invokeSuspend. It accepts any Continuation as its
 * parent and saves no values beyond result and label.
 */
package app.spay;

import app.datastore.StateMapperCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMapperCollector this$0;

    public ScopedSuspendContinuation(StateMapperCollector stateMapperCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stateMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells invokeSuspend that this call resumes it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
