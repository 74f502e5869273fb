/*
 * Continuation holding the suspended state of MerchantErrorHandler.handle. It keeps the resumed
 * result, the state bits, and the owner references, error reason and MerchantError needed across
 * suspension points.
 */
package app.spay;

import spay.sdk.api.MerchantError;

public final class MerchantErrorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MerchantErrorHandler handler;

    public Object result;

    public int stateBits;

    public MerchantErrorHandler owner;

    public MerchantErrorHandler currentOwner;

    public ErrorReason errorState;

    public MerchantError merchantError;

    public MerchantErrorContinuation(MerchantErrorHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the state machine as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Re-enters handle with this same continuation, so the call can restore the fields saved
        // here.
        return handler.handle(null, null, this);
    }
}
