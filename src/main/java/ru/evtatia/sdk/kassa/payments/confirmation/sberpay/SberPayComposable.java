/*
 * Two shared Compose content functions selected by type. Type 0 draws the loading-state screen,
 * and every other type draws the money-payment container with SberPayComposables.loadingContent as
 * its inner content. Both branches return Unit and skip drawing under the same condition.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.kassa.payments.ui.compose.FragmentComposeViewKt;
import ru.evtatia.sdk.kassa.payments.ui.compose.LoadingStateScreenKt;

import kotlin.Unit;

public final class SberPayComposable implements Function2<Object, Object, Object> {
    public static final SberPayComposable LOADING = new SberPayComposable(0);
    public static final SberPayComposable MONEY_PAYMENT = new SberPayComposable(1);
    /**
     * Read on each invoke, and only 0 takes the loading branch, so any other value behaves like
     * MONEY_PAYMENT.
     */
    public final int type;

    public SberPayComposable(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        switch (this.type) {
            case 0:
                // Skip when the inputs are unchanged and the composer allows skipping.
                if ((((Number) obj).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    LoadingStateScreenKt.LoadingStateScreen(null, composer2, 0, 1);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Reads SberPayComposables.loadingContent when this runs, so that class is
                    // initialized by its first access here if not earlier.
                    FragmentComposeViewKt.MoneyPaymentComposeContent(false, SberPayComposables.loadingContent, composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
