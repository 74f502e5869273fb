/*
 * Keeps the frame state for PhoneCallRepositoryImpl.confirm: the resumed value, an extra int slot
 * and the label. On resume it calls confirm again with itself as the continuation.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl;

import fc.c_2;

public final class PhoneCallPollContinuation extends c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final PhoneCallRepositoryImpl repository;

    public PhoneCallPollContinuation(PhoneCallRepositoryImpl phoneCallRepositoryImpl, c_2 continuation) {
        super(continuation);
        this.repository = phoneCallRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Calls confirm with null, null and 0 plus this frame, and returns its result, suspended
        // or not, unchanged.
        return this.repository.confirm(null, null, 0, this);
    }
}
