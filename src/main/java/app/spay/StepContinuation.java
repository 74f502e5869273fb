/*
 * Continuation for StepOwner.advance that stores the receiver, the last result and the label.
 * Resuming records the result, sets the top bit of label and calls advance again with this
 * continuation.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public StepOwner receiver;
    public Object result;
    public int label;
    public final StepOwner owner;

    public StepContinuation(StepOwner sapiCommandStep, ContinuationImpl dVar) {
        super(dVar);
        this.owner = sapiCommandStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.advance(this);
    }
}
