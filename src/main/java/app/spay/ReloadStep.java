/*
 * Payment step that runs ReloadAction for a PaymentOrderParams input, inside the caller's scope
 * context combined with a newly created job. execute returns Unit.INSTANCE once the action
 * finishes without suspending; otherwise it returns the suspension marker, so the caller suspends
 * as well. Any input that is not a PaymentOrderParams makes the cast throw ClassCastException.
 */
package app.spay;

import app.state2.CoroutineLauncher;
import app.state2.JobHandle;
import app.state2.ScopeContext;
import context.ButtonLayout;
import core.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;

public final class ReloadStep extends StepBase {
    /**
     * The only mutable field; it starts at Java's default of 0.
     */
    public int attempts;
    public final PaymentEventListener session;
    public final ColorUtils callback;
    public final SettingsHolder repository;

    public ReloadStep(PaymentEventListener paymentEventListener, ColorUtils colorUtils, SettingsHolder settingsHolder) {
        this.session = paymentEventListener;
        this.callback = colorUtils;
        this.repository = settingsHolder;
    }

    @Override
    public final Object execute(Object obj, ScopeContext scopeContext, Continuation continuation) {
        PaymentOrderParams paymentOrderParams = (PaymentOrderParams) obj;
        JobHandle jobHandle = CoroutineLauncher.newJob();
        Object result = CoroutineLauncher.withContext(ButtonLayout.plus(scopeContext, jobHandle), new ReloadAction(this, paymentOrderParams, scopeContext, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
