/*
 * Callback bound to one OAuth service provider that dispatches an action for it to the view model.
 * Variant 0 sends OauthServiceAction and every other variant sends PassportSocialAccount. Both
 * actions wrap the same provider instance given at construction.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.passport.OauthServiceAction;
import ru.evtatia.sdk.auth.passport.PassportSocialAccount;

import viewmodel.RuntimeViewModel;

public final class OauthServiceLambda implements Function0 {
    public final int variant;
    public final RuntimeViewModel output;
    public final OauthServiceProvider provider;

    /**
     * The provider sits in a final field, so each provider needs its own instance of this
     * callback.
     */
    public OauthServiceLambda(RuntimeViewModel runtimeViewModel, OauthServiceProvider oauthServiceProvider, int i) {
        this.variant = i;
        this.output = runtimeViewModel;
        this.provider = oauthServiceProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OauthServiceAction action = new OauthServiceAction(provider);
                output.dispatch(action);
                break;
            default:
                PassportSocialAccount action2 = new PassportSocialAccount(provider);
                output.dispatch(action2);
                break;
        }
        return Unit.INSTANCE;
    }
}
