/*
 * Creates the two shared composable lambdas once, in the static initializer, wrapping
 * SberPayComposable's LOADING and MONEY_PAYMENT singletons, each under its own fixed integer.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SberPayComposables {
    public static final ComposableLambda loadingContent;
    public static final ComposableLambda moneyPaymentContent;

    static {
        SberPayComposable loading = SberPayComposable.LOADING;
        loadingContent = ComposableLambdaKt.composableLambdaInstance(-441633587, false, loading);
        // MONEY_PAYMENT's body itself draws loadingContent, so this lambda nests the other.
        SberPayComposable moneypayment = SberPayComposable.MONEY_PAYMENT;
        moneyPaymentContent = ComposableLambdaKt.composableLambdaInstance(-898375480, false, moneypayment);
    }
}
