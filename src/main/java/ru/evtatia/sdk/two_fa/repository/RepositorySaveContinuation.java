/*
 * Keeps the frame state for TypedWrapper.startAuthSession: it records the value it resumes with
 * and calls startAuthSession again with itself and two null arguments. A completed result is
 * wrapped in o_2.
 */
package ru.evtatia.sdk.two_fa.repository;

import yb.o_2;

import app.wrapper2.TypedWrapper;

import fc.c_2;

public final class RepositorySaveContinuation extends c_2 {
    public Object result;
    /**
     * state stores the resume point, and the sign bit set below marks a resume.
     */
    public int state;
    public final TypedWrapper repository;

    public RepositorySaveContinuation(TypedWrapper typedWrapper, c_2 continuation) {
        super(continuation);
        this.repository = typedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        Object objStartAuthSession = this.repository.startAuthSession(null, null, this);
        // Returns the suspension marker as is; every other result is wrapped in o_2.
        return objStartAuthSession == ec.a_2.COROUTINE_SUSPENDED ? objStartAuthSession : new o_2<>(objStartAuthSession);
    }
}
