/*
 * Continuation that carries PhoneConfirmInteractor.confirmPasswordChange across a suspension and,
 * on resume, re-enters it with itself.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneConfirmContinuation4 extends ContinuationImpl {
    /**
     * These slots are left for the method to fill before suspending; nothing in this class writes
     * them.
     */
    public PhoneConfirmInteractor useCaseRef;
    public String phone;
    public String code;
    public int attempts;
    public final PhoneConfirmInteractor useCase;
    public Object result;
    public int resumeState;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the method must read its inputs from this object
        // instead of the two null arguments.
        this.resumeState |= Integer.MIN_VALUE;
        return this.useCase.confirmPasswordChange(null, null, this);
    }

    public PhoneConfirmContinuation4(PhoneConfirmInteractor phoneConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = phoneConfirmInteractor;
    }
}
