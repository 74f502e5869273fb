/*
 * Holds the suspension state of EnterPasswordJobStore.processJob. The fields keep a store
 * reference, two strings and an int, and label marks the resume point. On resume, the result is
 * stored and processJob is re-entered with this object.
 */
package ru.evtatia.sdk.auth.password.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterPasswordJobContinuation extends ContinuationImpl {
    public EnterPasswordJobStore L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    /**
     * The store whose processJob is called again on resume.
     */
    public final EnterPasswordJobStore this$0;

    public EnterPasswordJobContinuation(EnterPasswordJobStore enterPasswordJobStore, ContinuationImpl completion) {
        super(completion);
        this.this$0 = enterPasswordJobStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Both non-continuation arguments are passed as null, so the state travels only in this
        // object.
        return this.this$0.processJob(null, null, this);
    }
}
