/*
 * Continuation frame for ClickstreamCollector.delayThenRefresh. It keeps the resume result, the
 * state label, a RequestId and a collector reference across suspension.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final ClickstreamCollector owner;
    public RequestId requestId;
    public int label;
    public Object result;
    public ClickstreamCollector collector;

    public OwnerContinuation(ClickstreamCollector clickstreamCollector, ContinuationImpl completion) {
        super(completion);
        this.owner = clickstreamCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as a resumption, so delayThenRefresh picks up at the saved
        // label. The null argument is passed because the state lives here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.delayThenRefresh(null, this);
    }
}
