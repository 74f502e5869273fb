/*
 * Acts as a restart callback for PasswordEnterScreen. It captures every argument of the first
 * call: state, strings, remote config, enabled and loading flags, process and product type,
 * account, error state, four callbacks, and the change and default masks. When invoked with a
 * Composer, it calls PasswordEnterScreen again with the same values, so the screen can be drawn
 * again on its own without its caller.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Callback2;
import functions.Function2;

import kotlin.jvm.functions.Function0;

import oauth.OauthLinkState;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Account;
import ru.evtatia.sdk.auth.utils.ActivityCallback;

import runtime.ComposerUtils;

public final class EnterPasswordScreenContent implements Function2 {
    public final PasswordEnterContent $state;
    /**
     * Typed as OauthLinkState, but passed in the strings position of PasswordEnterScreen.
     */
    public final OauthLinkState $strings;
    public final RemoteConfig $remoteConfig;
    public final boolean $isEnabled;
    public final ProcessType $processType;
    public final Config.ProductType $productType;
    public final Account $account;
    /**
     * Kept separately from $isEnabled, and the two are passed in different positions.
     */
    public final boolean $isLoading;
    /**
     * Typed as ActivityCallback, but passed in the error-state position of the screen.
     */
    public final ActivityCallback $errorState;
    public final Function0 $onBack;
    public final Function0 $onForgot;
    public final Callback2 $onSubmit;
    public final Callback2 $onDone;
    public final int $$changed;
    /**
     * Mask of which optional arguments used their defaults in the first call; it is passed on
     * through updateChangedFlags without setting extra bits.
     */
    public final int $$default;

    public EnterPasswordScreenContent(PasswordEnterContent passwordEnterContent, OauthLinkState oauthLinkState, RemoteConfig remoteConfig, boolean isEnabled, ProcessType processType, Config.ProductType productType, Account account, boolean isLoading, ActivityCallback errorState, Function0 onBack, Function0 onForgot, Callback2 onSubmit, Callback2 onDone, int changed, int defaults) {
        this.$state = passwordEnterContent;
        this.$strings = oauthLinkState;
        this.$remoteConfig = remoteConfig;
        this.$isEnabled = isEnabled;
        this.$processType = processType;
        this.$productType = productType;
        this.$account = account;
        this.$isLoading = isLoading;
        this.$errorState = errorState;
        this.$onBack = onBack;
        this.$onForgot = onForgot;
        this.$onSubmit = onSubmit;
        this.$onDone = onDone;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Argument order must match PasswordEnterScreen. onBack and onForgot are both Function0,
        // onSubmit and onDone are both Callback2, and $isEnabled and $isLoading are both boolean,
        // so swapping either pair still compiles but changes behaviour. Only the change mask gets
        // bit 0 set, so a saved 8 becomes 9.
        PasswordEnterScreenKt.PasswordEnterScreen(this.$state, this.$strings, this.$remoteConfig, this.$isEnabled, this.$processType, this.$productType, this.$account, this.$isLoading, this.$errorState, this.$onBack, this.$onForgot, this.$onSubmit, this.$onDone, (Composer) obj, ComposerUtils.updateChangedFlags(this.$$changed | 1), ComposerUtils.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
