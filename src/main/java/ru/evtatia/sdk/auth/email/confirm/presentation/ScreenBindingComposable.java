/*
 * One class serves two screens, chosen by variant: 0 re-runs EmailConfirmScreenKt2.confirmContent
 * and any other value re-runs PhoneEnterScreen.phoneEnterScaffold. Each constructor stores its
 * arguments in shared untyped slots (firstArg to fourthArg) and shared callback fields. invoke
 * then casts them back to the types its branch expects, so what a slot holds depends on variant.
 * Both changed masks are forwarded, the first with bit 0 ORed in.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import oauth.OauthLinkState;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterState;

public final class ScreenBindingComposable implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1. Any value other than 0 takes the default
     * branch, which is the phone path.
     */
    public final int variant;
    public final int changed;
    public final int changed1;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final ProcessType processType;
    public final Object thirdArg;
    public final Function0 onBack;
    public final Function1 onSubmit;
    public final Function1 onAction;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Object fourthArg;

    /**
     * Variant 0 fills firstArg with the ConfirmState, secondArg with the RemoteConfig, thirdArg
     * with the product type and fourthArg with the extra action.
     */
    public ScreenBindingComposable(ConfirmState confirmState, boolean flag, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 onBack, Function1 onSubmit, Function1 onAction, Function0 onClose, Function0 onRetry, Function0 action, int changed, int changed1) {
        this.variant = 0;
        this.firstArg = confirmState;
        this.flag = flag;
        this.secondArg = remoteConfig;
        this.processType = processType;
        this.thirdArg = productType;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.fourthArg = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments return in the first constructor's order. The changed mask gains bit 0
                // (a stored 4 becomes 5), while changed1 goes through updateChangedFlags without
                // the OR.
                EmailConfirmScreenKt2.confirmContent((ConfirmState) this.firstArg, this.flag, (RemoteConfig) this.secondArg, this.processType, (Config.ProductType) this.thirdArg, this.onBack, this.onSubmit, this.onAction, this.onClose, this.onRetry, (Function0) this.fourthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Arguments come back out in the same order the second constructor took them, with
                // fourthArg cast to OauthLinkStatus. Every cast relies on variant matching the
                // constructor that filled the slots.
                ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterScreen.phoneEnterScaffold((PhoneEnterState) this.firstArg, (OauthLinkState) this.secondArg, (Config) this.thirdArg, this.processType, (OauthResult.OauthLinkStatus) this.fourthArg, this.flag, this.onBack, this.onClose, this.onSubmit, this.onRetry, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                return unit;
        }
    }

    /**
     * Variant 1 fills firstArg with the PhoneEnterState, secondArg with the OauthLinkState,
     * thirdArg with the whole Config and fourthArg with the link status.
     */
    public ScreenBindingComposable(PhoneEnterState phoneEnterState, OauthLinkState oauthLinkState, Config config, ProcessType processType, OauthResult.OauthLinkStatus oauthLinkStatus, boolean flag, Function0 onBack, Function0 onClose, Function1 onSubmit, Function0 onRetry, Function1 onAction, int changed, int changed1) {
        this.variant = 1;
        this.firstArg = phoneEnterState;
        this.secondArg = oauthLinkState;
        this.thirdArg = config;
        this.processType = processType;
        this.fourthArg = oauthLinkStatus;
        this.flag = flag;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
