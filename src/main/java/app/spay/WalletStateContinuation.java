package app.spay;

/**
 * Continuation for WalletStateStore.loadState that holds the resume value, step label and a saved
 * store across a suspension.
 */
public final class WalletStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final WalletStateStore store;
    public int label;
    public Object result;
    public WalletStateStore savedStore;

    public WalletStateContinuation(WalletStateStore walletStateStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = walletStateStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the resumed call before loadState is entered with a null argument and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.store.loadState(null, this);
    }
}
