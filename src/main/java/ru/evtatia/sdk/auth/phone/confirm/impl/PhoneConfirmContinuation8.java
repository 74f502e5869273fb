/*
 * Continuation that carries PhoneConfirmInteractor.confirmPhoneChangeForgot across a suspension
 * and re-enters it with itself when resumed.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneConfirmContinuation8 extends ContinuationImpl {
    /**
     * These slots are filled, if at all, by the method before it suspends; nothing here writes
     * them.
     */
    public PhoneConfirmInteractor useCaseRef;
    public String phone;
    public int attempts;
    public final PhoneConfirmInteractor useCase;
    public Object result;
    public int resumeState;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the method this is a resumption, so its null argument gives way to
        // state saved here.
        this.resumeState |= Integer.MIN_VALUE;
        return this.useCase.confirmPhoneChangeForgot(null, this);
    }

    public PhoneConfirmContinuation8(PhoneConfirmInteractor phoneConfirmInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = phoneConfirmInteractor;
    }
}
