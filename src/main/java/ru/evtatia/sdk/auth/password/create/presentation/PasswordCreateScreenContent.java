/*
 * Acts as a restart callback for PasswordCreateContent. It captures every argument of the first
 * call: state, strings, enabled flag, remote config, process and product type, seven callbacks,
 * and the change and default masks. When invoked with a Composer, it calls PasswordCreateContent
 * again with the same values, so the screen can be drawn again on its own without its caller.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Callback2;
import functions.Function2;

import kotlin.jvm.functions.Function0;

import oauth.OauthLinkState;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import runtime.ComposerUtils;

public final class PasswordCreateScreenContent implements Function2 {
    public final Content $state;
    /**
     * Typed as OauthLinkState, but passed in the strings position of PasswordCreateContent.
     */
    public final OauthLinkState $strings;
    public final boolean $isEnabled;
    public final RemoteConfig $remoteConfig;
    public final ProcessType $processType;
    public final Config.ProductType $productType;
    public final Function0 $onBack;
    public final Callback2 $onSubmit;
    public final Callback2 $onInput;
    public final Function0 $onForgot;
    public final Callback2 $onClose;
    public final Function0 $onDone;
    public final Callback2 $onError;
    public final int $$changed;
    /**
     * Mask of which optional arguments used their defaults in the first call; it is passed on
     * unchanged apart from updateChangedFlags.
     */
    public final int $$default;

    public PasswordCreateScreenContent(Content content, OauthLinkState oauthLinkState, boolean isEnabled, RemoteConfig remoteConfig, ProcessType processType, Config.ProductType productType, Function0 onBack, Callback2 onSubmit, Callback2 onInput, Function0 onForgot, Callback2 onClose, Function0 onDone, Callback2 onError, int changed, int defaults) {
        this.$state = content;
        this.$strings = oauthLinkState;
        this.$isEnabled = isEnabled;
        this.$remoteConfig = remoteConfig;
        this.$processType = processType;
        this.$productType = productType;
        this.$onBack = onBack;
        this.$onSubmit = onSubmit;
        this.$onInput = onInput;
        this.$onForgot = onForgot;
        this.$onClose = onClose;
        this.$onDone = onDone;
        this.$onError = onError;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Argument order must match PasswordCreateContent exactly. onBack, onForgot and onDone are
        // all Function0, and onSubmit, onInput, onClose and onError are all Callback2, so swapping
        // two of them still compiles but wires the wrong handler. Only the change mask gets bit 0
        // set; the default mask does not.
        PasswordCreateScreenKt.PasswordCreateContent(this.$state, this.$strings, this.$isEnabled, this.$remoteConfig, this.$processType, this.$productType, this.$onBack, this.$onSubmit, this.$onInput, this.$onForgot, this.$onClose, this.$onDone, this.$onError, (Composer) obj, ComposerUtils.updateChangedFlags(this.$$changed | 1), ComposerUtils.updateChangedFlags(this.$$default));
        return Unit.INSTANCE;
    }
}
