/*
 * Continuation for the suspending EmailConfirmDependencies.startConfirmation call. On resume it
 * stores the result, sets the sign bit of signBits, and calls startConfirmation again with null
 * and itself. Unlike ConfirmContinuation it has no label field.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartConfirmationContinuation extends ContinuationImpl {

    public final EmailConfirmDependencies owner;

    public Object result;

    public int signBits;

    public StartConfirmationContinuation(EmailConfirmDependencies owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signBits |= Integer.MIN_VALUE;
        return this.owner.startConfirmation(null, this);
    }
}
