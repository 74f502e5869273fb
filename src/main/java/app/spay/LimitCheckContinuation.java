package app.spay;

/**
 * Continuation for LimitChecker.checkLimit with two extra checker slots, kept together with the
 * label and resume result across suspensions.
 */
public final class LimitCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LimitChecker limitChecker;
    public int label;
    public Object result;
    public LimitChecker savedChecker;
    public LimitChecker otherChecker;

    public LimitCheckContinuation(LimitChecker limitChecker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.limitChecker = limitChecker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the re-entry; checkLimit is called again with a null first argument,
        // false, and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.limitChecker.checkLimit(null, false, this);
    }
}
