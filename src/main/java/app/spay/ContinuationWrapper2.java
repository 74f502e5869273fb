/*
 * Continuation used for SPayEnvironment.resolve: when resumed it stores the delivered result, sets
 * the sign bit of label while keeping its other bits, and calls resolve again with null for both
 * other arguments and itself as the continuation.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public SPayEnvironment tempEnvironment;
    public Object result;
    public int label;
    public final SPayEnvironment environment;

    public ContinuationWrapper2(SPayEnvironment sPayEnvironment, ContinuationImpl continuation) {
        super(continuation);
        this.environment = sPayEnvironment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.environment.resolve(null, null, this);
    }
}
