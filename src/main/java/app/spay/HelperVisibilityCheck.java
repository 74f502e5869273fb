/*
 * Decides whether the helper payment option is offered and returns the answer as a Boolean from a
 * coroutine that never suspends. It reads the card list from the presenter's state holder and the
 * selected card from its selection holder. It then picks an amount for a card and compares it with
 * the order amount. Only after that does it check the SDK config and the feature toggle. A missing
 * card list, an empty tool list, or a card amount above the order amount all yield false.
 */
package app.spay;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import spay.sdk.api.SPaySdkInitConfig;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class HelperVisibilityCheck extends SuspendLambda implements Function2 {
    /**
     * Every input is reached through the presenter: stateHolder, selectionHolder, cacheRefresher
     * and featureToggles.
     */
    public final PaymentOptionsPresenter presenter;

    public HelperVisibilityCheck(PaymentOptionsPresenter paymentOptionsPresenter, Continuation dVar) {
        super(2, dVar);
        this.presenter = paymentOptionsPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new HelperVisibilityCheck(this.presenter, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs it at once. The first argument is ignored, so
        // the result depends only on the presenter's current state.
        return new HelperVisibilityCheck(this.presenter, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
        PaymentOptionsPresenter presenter = this.presenter;
        StateHolder stateHolder = presenter.stateHolder;
        StateHolder stateHolder2 = presenter.stateHolder;
        // The cast requires stateHolder to be an OrderScreenState. Its cardsFlow may hold null,
        // which leaves toolList null and the result false.
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) ((OrderScreenState) stateHolder).cardsFlow.getValue();
        Long orderAmount = null;
        ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo;
        Collection toolList;
        if (listOfCardsResponseBody != null && (paymentToolInfo = listOfCardsResponseBody.getPaymentToolInfo()) != null) {
            toolList = paymentToolInfo.getToolList();
        } else {
            toolList = null;
        }
        boolean z = false;
        // With no tools the method returns false before reading the config, so the
        // MerchantOptionsException below cannot be thrown on this path.
        if (toolList != null && !toolList.isEmpty()) {
            // The selected card comes from the current Outcome in the selection holder, and its
            // amount takes precedence over every other card.
            ListOfCardsResponseBody.PaymentToolInfo.Tool tool = ((Outcome) ((SelectionHolder) presenter.selectionHolder).selectionContext.state.getValue()).selectedCard;
            ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData;
            Long amount;
            if (tool != null && (amountData = tool.getAmountData()) != null) {
                amount = amountData.getAmount();
            } else {
                amount = null;
            }
            long zero = 0L;
            long j;
            if (amount == null) {
                // No amount on the selected card: fall back to the priority card, then to the first card.
                mf.h1_2 cardsFlow = ((OrderScreenState) stateHolder2).cardsFlow;
                ListOfCardsResponseBody cards = (ListOfCardsResponseBody) cardsFlow.getValue();
                if (cards != null) {
                    ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo2 = cards.getPaymentToolInfo();
                    if (paymentToolInfo2 != null) {
                        Iterable toolList2 = paymentToolInfo2.getToolList();
                        if (toolList2 != null) {
                            Iterator iterator = toolList2.iterator();
                            Object candidate;
                            // Linear search for the first tool whose getPriorityCard is true;
                            // candidate ends as null when no tool is flagged.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((ListOfCardsResponseBody.PaymentToolInfo.Tool) candidate).getPriorityCard());
                            ListOfCardsResponseBody.PaymentToolInfo.Tool tool2 = (ListOfCardsResponseBody.PaymentToolInfo.Tool) candidate;
                            ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData2;
                            if (tool2 != null && (amountData2 = tool2.getAmountData()) != null) {
                                amount = amountData2.getAmount();
                            } else {
                                amount = null;
                            }
                        } else {
                            amount = null;
                        }
                    } else {
                        amount = null;
                    }
                } else {
                    amount = null;
                }
                // This fallback is also reached when a priority card exists but has no amount
                // data, not only when no card is flagged.
                if (amount == null) {
                    ListOfCardsResponseBody cards2 = (ListOfCardsResponseBody) cardsFlow.getValue();
                    ListOfCardsResponseBody.PaymentToolInfo paymentToolInfo3;
                    List<ListOfCardsResponseBody.PaymentToolInfo.Tool> toolList3;
                    ListOfCardsResponseBody.PaymentToolInfo.Tool tool3;
                    ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amountData3;
                    Long firstAmount;
                    if (cards2 != null && (paymentToolInfo3 = cards2.getPaymentToolInfo()) != null
                            && (toolList3 = paymentToolInfo3.getToolList()) != null && (tool3 = toolList3.get(0)) != null
                            && (amountData3 = tool3.getAmountData()) != null) {
                        firstAmount = amountData3.getAmount();
                    } else {
                        firstAmount = null;
                    }
                    // Example: the selected and priority cards have no amount and the first card
                    // has 500, so j is 500. If the first card also lacks one, j is 0.
                    j = firstAmount != null ? firstAmount.longValue() : 0L;
                } else {
                    j = amount;
                }
            } else {
                j = amount;
            }
            ListOfCardsResponseBody cards3 = (ListOfCardsResponseBody) ((OrderScreenState) stateHolder2).cardsFlow.getValue();
            if (cards3 != null) {
                ListOfCardsResponseBody.OrderInfo orderInfo = cards3.getOrderInfo();
                if (orderInfo != null) {
                    ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmountInfo = orderInfo.getOrderAmount();
                    if (orderAmountInfo != null) {
                        // Without any order amount, the comparison below uses zero instead.
                        orderAmount = (long) orderAmountInfo.getAmount();
                    }
                }
            }
            // The helper passes this step only when the chosen card amount does not exceed the
            // order amount. Example: card 800 and order 1000 continue to the config check, while
            // card 1200 and order 1000 return false without reading it.
            if (j <= (orderAmount != null ? orderAmount.longValue() : zero)) {
                SPaySdkInitConfig sPaySdkInitConfig = ((CacheRefresher) presenter.cacheRefresher).config;
                // A missing config throws instead of returning false, so callers must handle the
                // failure whenever the amounts qualify.
                if (sPaySdkInitConfig == null) {
                    throw MerchantOptionsException.INSTANCE;
                }
                // Both the helper flag in the init config and the pay-by-helper feature toggle
                // must be on for a true result.
                if (sPaySdkInitConfig.getHelperConfig().isHelperEnabled() && presenter.featureToggles.isPayByHelperEnabled()) {
                    z = true;
                }
            }
        }
        return z;
    }
}
