/*
 * Keeps the frame state for TypedWrapper.checkAuthSession: it stores the value it resumes with and
 * calls checkAuthSession again with itself. A completed result is wrapped in o_2.
 */
package ru.evtatia.sdk.two_fa.repository;

import yb.o_2;

import app.wrapper2.TypedWrapper;

import fc.c_2;

public final class RepositoryFetchContinuation extends c_2 {
    public Object result;
    /**
     * state holds the resume point, and the sign bit set below marks this frame as resumed.
     */
    public int state;
    public final TypedWrapper repository;

    public RepositoryFetchContinuation(TypedWrapper typedWrapper, c_2 continuation) {
        super(continuation);
        this.repository = typedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.state |= Integer.MIN_VALUE;
        Object objCheckAuthSession = this.repository.checkAuthSession(null, null, this);
        // The ec.a_2 suspension marker is passed back untouched so the caller suspends too; any
        // other value is wrapped in o_2.
        return objCheckAuthSession == ec.a_2.COROUTINE_SUSPENDED ? objCheckAuthSession : new o_2<>(objCheckAuthSession);
    }
}
