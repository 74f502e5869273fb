/*
 * Continuation bound to a SignalCache; on resumption it re-enters that cache's tryMutate with
 * itself, carrying savedValue, result and label.
 */
package app.ui.selection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TryMutateContinuation extends ContinuationImpl {
    public long savedValue;
    public Object result;
    public int label;
    public final SignalCache owner;

    public TryMutateContinuation(SignalCache signalCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = signalCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and tryMutate receives fixed 0L and null
        // as its first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryMutate(0L, null, this);
    }
}
