/*
 * Continuation frame for SecureStorage.initialize. It keeps the resume result, the state label, a
 * storage step, a Context and Serializable data across suspension.
 */
package ru.fp.sdk.corext;

import android.content.Context;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuation extends ContinuationImpl {
    public final SecureStorage storage;
    public SecureStorage step;
    public Context context;
    public Serializable data;
    public int label;
    public Object result;

    public StorageContinuation(SecureStorage secureStorage, ContinuationImpl completion) {
        super(completion);
        this.storage = secureStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells initialize it is resuming with this frame, so it continues from the
        // saved label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.storage.initialize(this);
    }
}
