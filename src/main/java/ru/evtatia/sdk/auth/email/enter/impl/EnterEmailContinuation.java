/*
 * Continuation frame for EnterEmailImpl.enterEmail, keeping email, password, presenter, stage,
 * result and label across a suspension. Resuming it stores the result, sets label's sign bit as
 * the resume marker and calls enterEmail with this frame.
 */
package ru.evtatia.sdk.auth.email.enter.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnterEmailContinuation extends ContinuationImpl {
    public String email;
    public final EnterEmailImpl owner;
    public String password;
    public EnterEmailImpl presenter;
    public int stage;
    public Object result;
    public int label;

    public EnterEmailContinuation(EnterEmailImpl enterEmailImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = enterEmailImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enterEmail(null, null, this);
    }
}
