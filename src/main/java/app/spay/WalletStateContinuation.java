package app.spay;

/**
 * Continuation for WalletStateStore.loadState. savedStore survives suspension, and the sign bit in
 * label marks a resume.
 */
public final class WalletStateContinuation extends fc.ContinuationImpl {

    public final WalletStateStore store;
    public int label;
    public Object result;
    public WalletStateStore savedStore;

    public WalletStateContinuation(WalletStateStore walletStateStore, fc.ContinuationImpl continuation) {
        super(continuation);
        this.store = walletStateStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.loadState(null, this);
    }
}
