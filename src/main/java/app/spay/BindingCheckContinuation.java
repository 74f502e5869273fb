/*
 * Continuation for SessionController.checkBinding that keeps the resume result, step label and a
 * saved controller between suspensions.
 */
package app.spay;

public final class BindingCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SessionController controller;
    public int label;
    public Object result;
    public SessionController savedController;

    public BindingCheckContinuation(SessionController sessionController, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.controller = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flagged label marks this as a resumed call; checkBinding is entered again with both
        // booleans false and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.controller.checkBinding(false, false, this);
    }
}
