/*
 * Continuation used by PasswordCreateInteraction.submitRegistrationPassword to survive suspension.
 * It saves the interaction, both password strings and a step counter, then on resumption records
 * the result and calls the method again with null arguments so the saved fields are used instead.
 */
package ru.evtatia.sdk.auth.password.create.impl;

import coroutines.ContinuationImpl;

public final class CreatePasswordResumeContinuation extends ContinuationImpl {

    public PasswordCreateInteraction presenter;
    public String confirmation;
    public String password;
    public int step;
    public Object result;
    public int resumeLabel;
    public final PasswordCreateInteraction outer;

    public CreatePasswordResumeContinuation(PasswordCreateInteraction passwordCreateInteraction, ContinuationImpl continuation) {
        super(continuation);
        this.outer = passwordCreateInteraction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of the label marks this continuation as already in use by a resumed call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.outer.submitRegistrationPassword(null, null, this);
    }
}
