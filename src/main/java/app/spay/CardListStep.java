/*
 * Runs one of two payment steps chosen by kind, which the constructor fixes: the first constructor
 * sets kind 0, the second kind 1, and both fill the same five loosely typed fields with different
 * collaborators. Kind 0 posts a list-of-cards loading event and then runs ErrorMode in the given
 * scope context. Kind 1 runs LoadCardsAction in that context combined with a newly created job.
 * Either branch returns Unit.INSTANCE when the work finishes without suspending and otherwise
 * passes the suspension marker up to the caller.
 */
package app.spay;

import app.state2.CoroutineLauncher;
import app.state2.JobHandle;
import app.state2.ScopeContext;
import context.ButtonLayout;
import core.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;

public final class CardListStep extends StepBase {
    // Selects which of the two step variants this instance runs
    public final int kind;
    public final PaymentEventListener session;
    /**
     * Holds a CardRepository for kind 0 and a ConfigRepository for kind 1, so code that reads it
     * must cast by kind.
     */
    public final Object repository;
    public final ColorUtils callback;
    /**
     * A MerchantInfo for kind 0 and a SettingsHolder for kind 1.
     */
    public final Object config;
    /**
     * A BodyConverter for kind 0 and a ResultProcessor for kind 1.
     */
    public final Object analytics;

    public CardListStep(PaymentEventListener paymentEventListener, ColorUtils colorUtils, CardRepository cardRepository, MerchantInfo merchantInfo, BodyConverter bodyConverter) {
        super();
        this.kind = 0;
        this.session = paymentEventListener;
        this.callback = colorUtils;
        this.repository = cardRepository;
        this.config = merchantInfo;
        this.analytics = bodyConverter;
    }

    @Override
    public final Object execute(Object obj, ScopeContext scopeContext, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    CardListParams cardListParams = (CardListParams) obj;
                    // The loading event is posted before withContext is called, so it goes out
                    // even when the work then suspends or throws.
                    LoadingEvent loadingEvent = new LoadingEvent(new ListOfCardsLoading());
                    ((SPayRepository) this.callback).post(loadingEvent);
                    Object result = CoroutineLauncher.withContext(scopeContext, new ErrorMode(this, cardListParams, scopeContext, null), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    BindingSessionIdParams bindingSessionIdParams = (BindingSessionIdParams) obj;
                    JobHandle jobHandle = CoroutineLauncher.newJob();
                    Object result = CoroutineLauncher.withContext(ButtonLayout.plus(scopeContext, jobHandle), new LoadCardsAction(this, bindingSessionIdParams, scopeContext, null), continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }

    public CardListStep(PaymentEventListener paymentEventListener, ConfigRepository configRepository, ColorUtils colorUtils, SettingsHolder settingsHolder, ResultProcessor resultProcessor) {
        super();
        this.kind = 1;
        this.session = paymentEventListener;
        this.repository = configRepository;
        this.callback = colorUtils;
        this.config = settingsHolder;
        this.analytics = resultProcessor;
    }
}
