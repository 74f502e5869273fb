/*
 * Continuation frame for ObserverAction.execute. It saves the resume result, the state label,
 * receiver sources and a mutex across suspension.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
    public final ObserverAction owner;
    public ReceiverSources sources;
    public int label;
    public kotlinx.coroutines.sync.MutexImpl mutex;
    public Object result;

    public StepContinuation2(ObserverAction observerAction, Continuation completion) {
        super(completion);
        this.owner = observerAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so execute reuses this frame and jumps to its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
