/*
 * Four-argument suspend lambda that turns an order amount, a card list and withdrawn bonuses into
 * the text shown after payment. invoke copies the three values into a fresh instance and runs
 * invokeSuspend at once. The result depends on the current pay strategy from the StateHolder, the
 * enabled flag of ConfigProvider, the config held by ResultProcessor and the selected card in
 * SPayStorage. Binding payments get a fixed message, an enabled flag gets a card-number message,
 * and otherwise the remaining amount is formatted with its currency.
 */
package app.spay;

import com.obtano.massmediablock.direct.R;

import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.response.SPaySdkConfig;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class PaymentResultSuspendLambda extends fc.SuspendLambda implements nc.Function4 {

    public final StateHolder stateHolder;

    public final ConfigProvider configProvider;

    public final ResultProcessor resultProcessor;

    public final SPayStorage storage;

    public Long orderAmount;

    public ListOfCardsResponseBody cards;

    public WithdrawBonuses bonuses;

    public PaymentResultSuspendLambda(StateHolder stateHolder, ConfigProvider configurationProvider, ResultProcessor resultProcessor, SPayStorage sPayStorage, dc.Continuation continuation) {
        super(4, continuation);
        this.stateHolder = stateHolder;
        this.configProvider = configurationProvider;
        this.resultProcessor = resultProcessor;
        this.storage = sPayStorage;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        ec.CoroutineSingletons coroutineSingletons = ec.CoroutineSingletons.COROUTINE_SUSPENDED;

        ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result);

        Long l = this.orderAmount;

        ListOfCardsResponseBody listOfCardsResponseBody = this.cards;

        WithdrawBonuses withdrawBonuses = this.bonuses;

        // The cast requires the StateHolder to be an OrderScreenState; the strategy is read when
        // the lambda runs, not when it is built.
        PayStrategy payStrategy = (PayStrategy) ((OrderScreenState) this.stateHolder).payStrategyReadOnly.stateFlow.getValue();

        // Binding payments return an argument-free message at once, even when the order amount is
        // null.
        if (payStrategy instanceof PayStrategy.PayWithBinding) {
            return new FormattedMessage(R.string.spay_success_binding_payment_text, zb.EmptyList.INSTANCE);
        }
        String str = null;
        // For any other strategy, a null order amount yields null.
        if (l != null) {
            boolean isSPayEnabled = this.configProvider.isSPayEnabled();

            String empty = "";
            // This branch needs a config; if none is held, EmptyConfigException is thrown instead
            // of a value being returned.
            if (isSPayEnabled) {
                SPaySdkConfig config = this.resultProcessor.config;
                if (config != null) {

                    String str2 = config.getLocalization().getSuccessEnableSPay();
                    // With no selected card, str stays null and the pattern gets an empty string
                    // for the card number.
                    ListOfCardsResponseBody.PaymentToolInfo.Tool tool = ((Outcome) ((SPayStateSource) this.storage).flowHolder.stateFlow.getValue()).selectedCard;
                    if (tool != null) {
                        str = tool.getCardNumber();
                    }
                    return new FormattedMessage(R.string.spay_card_number_pattern_success_payment, zb.l_2.M0(new Object[]{str2, str != null ? str : empty}));
                }
                throw EmptyConfigException.INSTANCE;
            }

            // withdrawBonuses must be non-null here; a null amount inside it means the full order
            // amount is kept.
            Integer num = withdrawBonuses.amount;

            long amount;
            if (num == null) {
                amount = l.longValue();
            } else {
                // Bonuses are scaled by 100 using long arithmetic and the difference is clamped at
                // zero. For example, 50000 minus 120 bonuses gives 38000, while 50000 minus 600
                // gives -10000, which is shown as 0.
                amount = l.longValue() - num.intValue() * 100L;
                if (amount < 0) {
                    amount = 0;
                }
            }
            // str is still null here because the card-number branch has already returned, so a
            // missing link anywhere in this chain leaves an empty currency.
            if (listOfCardsResponseBody != null) {
                ListOfCardsResponseBody.OrderInfo orderInfo = listOfCardsResponseBody.getOrderInfo();
                if (orderInfo != null) {
                    ListOfCardsResponseBody.OrderInfo.OrderAmount amountInfo = orderInfo.getOrderAmount();
                    if (amountInfo != null) {
                        str = amountInfo.getCurrency();
                    }
                }
            }
            return SpayUtils.buildCurrencyText(amount, str != null ? str : empty);
        }
        return null;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object value3, Object value4) {
        Long
                value1Cast = (Long) value1;
        ListOfCardsResponseBody value2Cast = (ListOfCardsResponseBody) value2;
        WithdrawBonuses value3Cast = (WithdrawBonuses) value3;
        dc.Continuation continuation = (dc.Continuation) value4;

        final StateHolder stateHolder = this.stateHolder;
        final ConfigProvider configProvider = this.configProvider;
        final ResultProcessor resultProcessor = this.resultProcessor;
        final SPayStorage sPayStorage = this.storage;

        final PaymentResultSuspendLambda paymentResultSuspendLambda = new PaymentResultSuspendLambda(stateHolder, configProvider, resultProcessor, sPayStorage, continuation);

        paymentResultSuspendLambda.orderAmount = value1Cast;
        paymentResultSuspendLambda.cards = value2Cast;
        paymentResultSuspendLambda.bonuses = value3Cast;

        return paymentResultSuspendLambda.invokeSuspend(yb.Unit.INSTANCE);
    }
}
