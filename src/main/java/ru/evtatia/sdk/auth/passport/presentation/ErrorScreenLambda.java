/*
 * Recomposition body for an error screen. Variant 0 draws it through ApiErrorMapper and any other
 * variant through PaymentAuthScreens; both get the stored message and retry callback. The Composer
 * comes from the first invoke argument and the second argument is unused.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreens;

import screens.ApiErrorMapper;

public final class ErrorScreenLambda implements Function2 {

    public final int variant;
    public final String message;
    public final Function0 onRetry;
    public final int changed;

    public ErrorScreenLambda(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.message = str;
        this.onRetry = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // Setting bit 0 of the stored changed flags before updateChangedFlags follows the
                // Compose pattern for re-invoking a composable from its restart scope.
                ApiErrorMapper.showErrorScreen(message, onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                PaymentAuthScreens.showErrorScreen(message, onRetry, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
