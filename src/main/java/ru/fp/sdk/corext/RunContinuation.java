/*
 * Continuation frame for StorageSession.run. It holds the resume result and the state label while
 * run is suspended.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public final StorageSession session;
    public int label;
    public Object result;

    public RunContinuation(StorageSession storageSession, ContinuationImpl completion) {
        super(completion);
        this.session = storageSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit flags a resumption, and both nulls are passed because run reads its state
        // from this frame.
        return this.session.run(null, null, this);
    }
}
