/*
 * Continuation frame for ContextStore.load. It keeps the resume result, the state label and fields
 * for a store, a cached Context and a mutex across suspension.
 */
package ru.fp.sdk.corext;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.ContextStore;

public final class ContextContinuation extends ContinuationImpl {
    public final ContextStore source;
    public int label;
    public Object result;
    public ContextStore owner;
    public Context cached;
    public kotlinx.coroutines.sync.MutexImpl mutex;

    public ContextContinuation(ContextStore contextStore, ContinuationImpl completion) {
        super(completion);
        this.source = contextStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as a resumption, so load continues from the saved
        // label instead of wrapping the continuation again.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the saved state lives in this frame.
        return this.source.load(null, this);
    }
}
