/*
 * A payment step whose execute never returns normally: for every input it throws what
 * StringBuilderUtils.unsupported builds from that input.
 */
package app.spay;

import app.state2.ScopeContext;
import coroutines.Continuation;
import errors.StringBuilderUtils;

public final class ErrorStep extends StepBase {
    public final PaymentEventListener listener;

    public ErrorStep(PaymentEventListener paymentEventListener) {
        this.listener = paymentEventListener;
    }

    @Override
    public final Object execute(Object obj, ScopeContext scopeContext, Continuation continuation) {
        throw StringBuilderUtils.unsupported(obj);
    }
}
