/*
 * Continuation used for AuthInteractor.awaitResult: when resumed it stores the delivered result,
 * sets the sign bit of label while keeping its other bits, and calls awaitResult again with
 * itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthInteractor interactor;

    public StateContinuation(AuthInteractor authInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = authInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.interactor.awaitResult(this);
    }
}
