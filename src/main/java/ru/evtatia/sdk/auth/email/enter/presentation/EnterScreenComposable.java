/*
 * Shared re-run wrapper for five composables, chosen by variant: 0 EmailEnterHeader, 1
 * GeneratePasswordButton, 2 ConfirmationHelpScreen.screen, 3 NavGraphContent.content, and anything
 * else ScreenContentKt.screenContent. Every branch receives the stored flag, the untyped slots
 * value and callback cast to what that target expects, and the changed mask with bit 0 ORed in.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import host.ScreenHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenKt2;
import ru.evtatia.sdk.kassa.payments.model.mapper.ScreenContentKt;
import ru.evtatia.sdk.kassa.payments.navigation.NavGraphContent;
import ru.evtatia.sdk.two_fa.domain.SessionType;

import state.ScreenState;

public final class EnterScreenComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final boolean flag;
    /**
     * Variants 1 to 3 cast this slot to Function0, variant 0 casts it to RemoteConfig and the
     * default branch to ScreenState.
     */
    public final Object callback;
    public final Object value;

    /**
     * Fixes variant 4, which reaches the default screenContent branch, with value holding the
     * ScreenHost and callback the ScreenState.
     */
    public EnterScreenComposable(boolean flag, ScreenHost screenHost, ScreenState screenState, int changed) {
        this.variant = 4;
        this.flag = flag;
        this.value = screenHost;
        this.callback = screenState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        int changed = this.changed;
        boolean flag = this.flag;
        Object value = this.value;
        Object callback = this.callback;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                ((Number) obj2).intValue();
                // Variant 0 expects a Config in value and a RemoteConfig in callback; for example,
                // a changed of 2 arrives as 3.
                EmailEnterScreenKt2.EmailEnterHeader((Config) value, (RemoteConfig) callback, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Number) obj2).intValue();
                PasswordCreateScreenKt2.GeneratePasswordButton((Config.ProductType) value, flag, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                ((Number) obj2).intValue();
                ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen.screen((SessionType) value, flag, (Function0) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                ((Number) obj2).getClass();
                NavGraphContent.content((Modifier) value, (Function0) callback, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                ((Number) obj2).getClass();
                ScreenContentKt.screenContent(flag, (ScreenHost) value, (ScreenState) callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * Takes the first slot as an Enum and the variant from the caller. Its slot order fits
     * variants 1 and 2, which cast value to ProductType or SessionType and callback to Function0.
     */
    public EnterScreenComposable(Enum enumValue, boolean flag, Function0 callback, int changed, int variant) {
        this.variant = variant;
        this.value = enumValue;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * General form with the variant from the caller. The caller must pair the variant with slot
     * contents its branch can cast; for example, variant 3 needs a Modifier and a Function0.
     */
    public EnterScreenComposable(Object value, Object callback, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.callback = callback;
        this.flag = flag;
        this.changed = changed;
    }
}
