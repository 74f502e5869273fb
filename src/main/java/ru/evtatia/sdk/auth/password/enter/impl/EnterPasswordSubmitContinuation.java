/*
 * Holds the suspension state of EnterPasswordSubmitStore.submit. Only a store reference and the
 * label are kept. On resume, the result is stored and submit is called again with this object as
 * its only argument.
 */
package ru.evtatia.sdk.auth.password.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterPasswordSubmitContinuation extends ContinuationImpl {
    public EnterPasswordSubmitStore L$0;
    public Object result;
    public int label;
    /**
     * The store whose submit is re-entered on resume.
     */
    public final EnterPasswordSubmitStore this$0;

    public EnterPasswordSubmitContinuation(EnterPasswordSubmitStore enterPasswordSubmitStore, ContinuationImpl completion) {
        super(completion);
        this.this$0 = enterPasswordSubmitStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submit(this);
    }
}
