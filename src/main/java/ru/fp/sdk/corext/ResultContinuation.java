/*
 * Continuation frame for RemoteLogger.send. It keeps the resume result, a state counter and an
 * owner reference across suspension.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final RemoteLogger logger;
    public Object result;
    public int state;
    public RemoteLogger owner;

    public ResultContinuation(RemoteLogger remoteLogger, ContinuationImpl completion) {
        super(completion);
        this.logger = remoteLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the label is called state; setting its sign bit marks a resumption, so send
        // continues from the saved step.
        this.state |= Integer.MIN_VALUE;
        return this.logger.send(this);
    }
}
