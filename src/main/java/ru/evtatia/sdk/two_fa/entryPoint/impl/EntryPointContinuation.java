/*
 * Keeps the frame state for LoadingContextInteractor.loadContext: the resumed value, the resume
 * label and the interactor. On resume it calls loadContext again with itself.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryPointContinuation extends ContinuationImpl {
    public Object result;
    /**
     * label holds the resume state, and the sign bit set below marks a resume.
     */
    public int label;
    public final LoadingContextInteractor interactor;

    public EntryPointContinuation(LoadingContextInteractor loadingContextInteractor, ContinuationImpl continuation) {
        super(continuation);
        this.interactor = loadingContextInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resume before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and returns loadContext's result unchanged, whether
        // that is a suspension marker or a value.
        return this.interactor.loadContext(null, this);
    }
}
