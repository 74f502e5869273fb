/*
 * Continuation for the suspending EmailConfirmDependencies.confirm call, holding its resumed
 * result and label. On resume it stores the result, sets the sign bit of signBits, and calls
 * confirm again with null, null, 0 and itself.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmContinuation extends ContinuationImpl {

    public final EmailConfirmDependencies owner;

    public Object result;

    public int signBits;

    public int label;

    public ConfirmContinuation(EmailConfirmDependencies owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signBits |= Integer.MIN_VALUE;
        return this.owner.confirm(null, null, 0, this);
    }
}
