/*
 * Holds the suspended state of SdkRequestRunner.execute. On resume it saves the result, sets the
 * top bit of label and calls the static execute with the owner and this object, so the call
 * continues from its saved label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SdkCallContinuation extends ContinuationImpl {
    public spay.sdk.SdkRequestRunner receiver;
    public Object result;
    public int label;
    public final spay.sdk.SdkRequestRunner owner;

    public SdkCallContinuation(spay.sdk.SdkRequestRunner dVar, ContinuationImpl dVar2) {
        super(dVar2);
        this.owner = dVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return spay.sdk.SdkRequestRunner.execute(this.owner, null, null, null, this);
    }
}
