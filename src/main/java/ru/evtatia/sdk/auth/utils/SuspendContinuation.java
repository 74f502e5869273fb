/*
 * Resumption state for AppHelpers.delayThenInvoke. When the coroutine resumes, invokeSuspend saves
 * the delivered value and calls that function again, passing this object so it can continue.
 */
package ru.evtatia.sdk.auth.utils;

import app.ui.helpers.AppHelpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public nc.j flow;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;


        return AppHelpers.delayThenInvoke(null, this);
    }
}
