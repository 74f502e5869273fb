/*
 * Four-argument suspend lambda that combines bonus data, a flag and the card list into a
 * SpasiboButtonState for CheckoutViewModel. invoke copies the inputs into a new instance and runs
 * invokeSuspend directly, which returns without suspending. The state is returned only when the
 * view model's show mode is ONE_OF and its current pay strategy is PayWithBonuses; otherwise the
 * result is null.
 */
package app.spay;

import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody;

public final class BonusSuspendLambda extends fc.SuspendLambda implements nc.Function4 {

    public final CheckoutViewModel viewModel;
    public SpasiboBonusesResponseBody bonuses;
    public ListOfCardsResponseBody cards;
    public boolean flag;

    public BonusSuspendLambda(CheckoutViewModel viewModel, dc.Continuation continuation) {
        super(4, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result);
        SpasiboBonusesResponseBody bonuses = this.bonuses;
        boolean flag = this.flag;
        ListOfCardsResponseBody card = this.cards;
        boolean isMode = false;
        // The card list must carry order info; only the amount inside it may be absent.
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount = card.getOrderInfo().getOrderAmount();

        Long long2 = null;
        if (orderAmount != null) {
            long amount = orderAmount.getAmount();
            long2 = new Long(amount);
        }
        boolean noAmount;
        // A missing amount counts as zero, so both null and 0 set noAmount.
        if ((long2 != null ? long2.longValue() : 0L) == 0L) {
            noAmount = true;
        } else {
            noAmount = false;
        }

        int maxPointsAmount = 0;
        // With no order amount, the points payment amount is used; otherwise the max points cap is
        // used. For example, amount 0 picks getPointsPaymentAmount and amount 15000 picks
        // getMaxPointsAmount.
        if (noAmount) {
            maxPointsAmount = bonuses.getLoyaltyAppInfo().getPointsPaymentAmount();
        } else {
            maxPointsAmount = bonuses.getLoyaltyAppInfo().getMaxPointsAmount();
        }

        String formattedMaxPointsAmount = "";
        // The formatted text follows the same choice, so the number and its string always describe
        // the same value.
        if (noAmount) {
            formattedMaxPointsAmount = bonuses.getLoyaltyAppInfo().getPointsPaymentAmountString();
        } else {
            formattedMaxPointsAmount = bonuses.getLoyaltyAppInfo().getMaxPointsAmountString();
        }
        // flag passes through unchanged as the third argument and noAmount as the fourth.
        SpasiboButtonState spasiboButtonState = new SpasiboButtonState(maxPointsAmount, formattedMaxPointsAmount, flag, noAmount);

        app.ui.util2.KProperty[] properties = CheckoutViewModel.BINDERS;

        // The cast requires orderScreenState to be an OrderScreenState; the pay strategy is read
        // at call time, not captured when the lambda is built.
        if (ShowModeUtils.isMode(this.viewModel.showMode, ShowMode.ONE_OF) && ((OrderScreenState) this.viewModel.orderScreenState)
                .payStrategyReadOnly.stateFlow.getValue() instanceof PayStrategy.PayWithBonuses) {
            isMode = true;
        }
        if (isMode) {
            return spasiboButtonState;
        }
        return null;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3, Object value4) {
        SpasiboBonusesResponseBody value1Cast = (SpasiboBonusesResponseBody) value1;
        // value2 must be a Boolean; a null there throws during unboxing.
        boolean value2Cast = ((Boolean) value2).booleanValue();
        ListOfCardsResponseBody value3Cast = (ListOfCardsResponseBody) value3;
        dc.Continuation invocation4Cast = (dc.Continuation) value4;

        final CheckoutViewModel checkoutViewModel = this.viewModel;
        final BonusSuspendLambda bonusLambda = new BonusSuspendLambda(checkoutViewModel, invocation4Cast);
        bonusLambda.bonuses = value1Cast;
        bonusLambda.flag = value2Cast;
        bonusLambda.cards = value3Cast;

        return bonusLambda.invokeSuspend(yb.Unit.INSTANCE);
    }
}
