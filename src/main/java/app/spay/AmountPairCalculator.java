/*
 * Builds an OrderAmountState of formatted price texts from a total amount, the card-list response
 * and a bonus withdrawal. m copies its three inputs into the fields of a new instance and runs
 * invokeSuspend straight away. invokeSuspend never suspends and returns the state directly. When a
 * bonus amount is present and the order amount is non-zero, the first text is the reduced price
 * and the second is the full price. Otherwise only the full price is set and the second text is
 * null.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class AmountPairCalculator extends SuspendLambda implements nc.o_2 {
    public long totalAmount;
    public ListOfCardsResponseBody cardsResponse;
    public WithdrawBonuses withdrawBonuses;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(obj);
        long j = this.totalAmount;
        ListOfCardsResponseBody listOfCardsResponseBody = this.cardsResponse;
        WithdrawBonuses withdrawBonuses = this.withdrawBonuses;
        ListOfCardsResponseBody.OrderInfo.OrderAmount amount = listOfCardsResponseBody.getOrderInfo().getOrderAmount();
        // A missing order amount counts as zero, so no bonus is ever subtracted when the response
        // carries no order amount.
        Long orderAmountValue = amount != null ? Long.valueOf(amount.getAmount()) : null;
        boolean isZeroAmount = (orderAmountValue != null ? orderAmountValue.longValue() : 0) == 0;
        ListOfCardsResponseBody.OrderInfo.OrderAmount amount2 = listOfCardsResponseBody.getOrderInfo().getOrderAmount();
        String str;
        if (amount2 == null || (str = amount2.getCurrency()) == null) {
            // An absent currency becomes an empty string, so buildCurrencyText always receives a
            // non-null currency.
            str = "";
        }
        Integer num = withdrawBonuses.amount;
        boolean z = num != null && !isZeroAmount;
        if (z) {
            String amountCurrency = str;
            // The bonus comes off totalAmount, not the order amount. Example: total 1000 and bonus
            // 300 give 700; a bonus of 1500 would give -500, which the next check clamps to 0.
            long calculateAmount = j - num.intValue();
            if (calculateAmount < 0) {
                calculateAmount = 0;
            }
            return new OrderAmountState(SpayUtils.buildCurrencyText(calculateAmount, amountCurrency), SpayUtils.buildCurrencyText(j, amountCurrency));
        }
        return new OrderAmountState(SpayUtils.buildCurrencyText(j, str), null);
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        long longValue = ((Number) obj).longValue();
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) obj2;
        WithdrawBonuses withdrawBonuses = (WithdrawBonuses) obj3;
        AmountPairCalculator amountPairCalculator = new AmountPairCalculator(4, (Continuation) obj4);
        amountPairCalculator.totalAmount = longValue;
        amountPairCalculator.cardsResponse = listOfCardsResponseBody;
        amountPairCalculator.withdrawBonuses = withdrawBonuses;
        return amountPairCalculator.invokeSuspend(Unit.INSTANCE);
    }

    public AmountPairCalculator(int i, Continuation continuation) {
        super(i, continuation);
    }
}
