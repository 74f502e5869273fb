/*
 * Keeps the frame state for PhoneCallRepositoryImpl.startSession: it records the value it is
 * resumed with and calls startSession again with itself. That call's result is returned unchanged.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import fc.c_2;

public final class PhoneCallStartContinuation extends c_2 {
    public Object result;
    /**
     * label carries the resume state, and the sign bit set below marks a resume.
     */
    public int label;
    public final PhoneCallRepositoryImpl repository;

    public PhoneCallStartContinuation(PhoneCallRepositoryImpl phoneCallRepositoryImpl, c_2 continuation) {
        super(continuation);
        this.repository = phoneCallRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.startSession(null, this);
    }
}
