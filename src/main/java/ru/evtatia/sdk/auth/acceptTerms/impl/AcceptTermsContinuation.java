/*
 * Holds the state that acceptTermsWithRetry keeps across its suspensions. When resumed, it stores
 * the result, sets the resume bit in label and calls acceptTermsWithRetry again on owner, passing
 * this object.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl;

import app.wrapper2.TypedWrapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcceptTermsContinuation extends ContinuationImpl {
    public TypedWrapper savedOwner;
    public int savedIndex;
    public String token;
    public Object result;
    public int label;
    public final TypedWrapper owner;

    public AcceptTermsContinuation(TypedWrapper typedWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = typedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the owner's state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing itself back gives the owner's state machine the label, the result and the saved
        // fields it needs to continue.
        return this.owner.acceptTermsWithRetry(null, this);
    }
}
