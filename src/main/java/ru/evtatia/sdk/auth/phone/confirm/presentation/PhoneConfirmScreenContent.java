/*
 * Composable body for the phone-confirmation top bar. It wraps a TopBarContent built from the
 * product type, state and retry callback, and passes it to DragCallbackUtils.topBarWithDefaults
 * along with the back callback and the current sheet visibility.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;

import ru.evtatia.sdk.kassa.payments.model.mapper.DragCallbackUtils;

public final class PhoneConfirmScreenContent implements Function2 {
    public final Function0 onBack;
    public final d1.r2_2 sheetVisible;
    public final Config.ProductType productType;
    public final PhoneConfirmState state;
    public final Function0 onRetry;

    public PhoneConfirmScreenContent(Function0 onBack, d1.r2_2 sheetVisible, Config.ProductType productType, PhoneConfirmState state, Function0 onRetry) {
        this.onBack = onBack;
        this.sheetVisible = sheetVisible;
        this.productType = productType;
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer's A() returns true,
        // it only calls R() and draws nothing; every other case draws the bar.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((d1.i0_2) composer).A()) {
            n1.c_2 composableLambdaInstance = n1.d_2.d(-1361811648, new TopBarContent(this.productType, this.state, this.onRetry), composer);
            // sheetVisible is read on each draw and must hold a Boolean, or the cast fails.
            DragCallbackUtils.topBarWithDefaults(null, null, this.onBack, null, composableLambdaInstance, 0L, 0L, ((Boolean) this.sheetVisible.getValue()).booleanValue(), composer, 196608, 215);
        } else {
            ((d1.i0_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
