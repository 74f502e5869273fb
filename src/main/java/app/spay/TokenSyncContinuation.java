/*
 * Continuation for TokenSyncRepository.sync that keeps a saved repository, a string value and
 * another saved object across suspensions.
 */
package app.spay;

public final class TokenSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TokenSyncRepository repository;
    public int label;
    public Object result;
    public TokenSyncRepository savedRepository;
    public String value;
    public Object saved;

    public TokenSyncContinuation(TokenSyncRepository syncRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags re-entry; sync is called again with two null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sync(null, null, this);
    }
}
