/*
 * Holds the suspension state of EnterPasswordStore.checkPassword. The fields keep a store
 * reference, two strings and an int, and label marks where execution stopped. On resume, the
 * result is stored and checkPassword is called again with this object.
 */
package ru.evtatia.sdk.auth.password.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterPasswordCheckContinuation extends ContinuationImpl {
    public EnterPasswordStore L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    /**
     * The store whose checkPassword is re-entered on resume.
     */
    public final EnterPasswordStore this$0;

    public EnterPasswordCheckContinuation(EnterPasswordStore enterPasswordStore, ContinuationImpl completion) {
        super(completion);
        this.this$0 = enterPasswordStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The string arguments are passed as null; the only state handed over is this
        // continuation.
        return this.this$0.checkPassword(null, null, this);
    }
}
