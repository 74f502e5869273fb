/*
 * Continuation frame for RemoteDataSource.listSignedPackages. It stores the resume result, the
 * state label and a source reference across suspension.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkContinuation extends ContinuationImpl {
    public final RemoteDataSource dataSource;
    public int label;
    public Object result;
    public RemoteDataSource source;

    public WorkContinuation(RemoteDataSource remoteDataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells listSignedPackages it is being resumed with this frame, so it
        // continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.listSignedPackages(this);
    }
}
