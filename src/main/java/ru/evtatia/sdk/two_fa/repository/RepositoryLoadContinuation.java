/*
 * Keeps the frame state for TypedWrapper.startAuthSessionByToken: it saves the value it is resumed
 * with and calls that method again with itself. A finished result comes back wrapped in o_2.
 */
package ru.evtatia.sdk.two_fa.repository;

import yb.o_2;

import app.wrapper2.TypedWrapper;

import fc.c_2;

public final class RepositoryLoadContinuation extends c_2 {
    public Object result;
    /**
     * state holds the resume point, and the sign bit set below tells a resume apart from a first
     * call.
     */
    public int state;
    public final TypedWrapper repository;

    public RepositoryLoadContinuation(TypedWrapper typedWrapper, c_2 continuation) {
        super(continuation);
        this.repository = typedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        Object objStartAuthSessionByToken = this.repository.startAuthSessionByToken(null, this);
        // The suspension marker must not be wrapped, or the caller would take it for a finished
        // value; only other results go into o_2.
        return objStartAuthSessionByToken == ec.a_2.COROUTINE_SUSPENDED ? objStartAuthSessionByToken : new o_2<>(objStartAuthSessionByToken);
    }
}
