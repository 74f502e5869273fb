/*
 * Continuation for a suspending StateMapperCollector.emit call; it holds the resume result and
 * step label and calls emit again when the coroutine resumes.
 */
package app.spay;

import app.datastore.StateMapperCollector;

public final class AssetLoadContinuation extends fc.ContinuationImpl {

    public final StateMapperCollector collector;
    public int label;
    public Object result;

    public AssetLoadContinuation(StateMapperCollector delegate, dc.Continuation continuation) {
        super(continuation);
        this.collector = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumed call before emit is entered again
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
