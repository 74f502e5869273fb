/*
 * Holds the suspended state of ViewStateOwner.loadViewState. Resuming saves the result, sets the
 * top bit of label and calls loadViewState again with this continuation.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewStateContinuation extends ContinuationImpl {
    public ViewStateOwner receiver;
    public Object result;
    public int label;
    public final ViewStateOwner owner;

    public ViewStateContinuation(ViewStateOwner arrayDeque, ContinuationImpl dVar) {
        super(dVar);
        this.owner = arrayDeque;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadViewState(null, this);
    }
}
