package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import n1.c_2;

public abstract class SberPayComposables {
    /**
     * Shared content instances; the money-payment body embeds loadingContent each time it is
     * invoked.
     */
    public static final c_2 loadingContent;
    public static final c_2 moneyPaymentContent;

    static {
        SberPayComposable loading = SberPayComposable.LOADING;
        loadingContent = new c_2(-441633587, loading, false);
        SberPayComposable moneypayment = SberPayComposable.MONEY_PAYMENT;
        moneyPaymentContent = new c_2(-898375480, moneypayment, false);
    }
}
