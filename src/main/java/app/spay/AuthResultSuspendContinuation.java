/*
 * Keeps the resume state of AuthResultLoader.awaitAuthResult, which saves no values beyond result
 * and label.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthResultSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthResultLoader this$0;

    public AuthResultSuspendContinuation(AuthResultLoader authResultLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authResultLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells awaitAuthResult that this call resumes its suspended run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitAuthResult(this);
    }
}
