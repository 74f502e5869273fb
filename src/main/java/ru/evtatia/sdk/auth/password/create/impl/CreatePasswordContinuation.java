/*
 * Suspension state for PasswordCreateInteractor.submitEnrollmentPassword. Its fields keep that
 * method's locals across suspension points. On resumption it stores the result and re-enters the
 * method with null arguments, so the method reloads its state from this object.
 */
package ru.evtatia.sdk.auth.password.create.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreatePasswordContinuation extends ContinuationImpl {

    public PasswordCreateInteractor presenter;
    public String confirmation;
    public String password;
    public int step;
    public Object result;
    public int resumeLabel;
    public final PasswordCreateInteractor outer;

    public CreatePasswordContinuation(PasswordCreateInteractor passwordCreateInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.outer = passwordCreateInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that this is a resumption, not a fresh
        // call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.submitEnrollmentPassword(null, null, this);
    }
}
