/*
 * Lambda that captures every input of the select screen and forwards them all to
 * SelectAccountScreenKt2.e when invoked. It holds the view state, the OauthLinkState, the process
 * and product types, the remote config, the items, the loading and enabled flags and three
 * callbacks. The composer comes from the first argument, and the second is unboxed as an Integer
 * and otherwise ignored.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import lf.OauthLinkState;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import d1.h_2;

import yb.Unit;

public final class SelectScreenWrapper implements nc.Function2 {
    public final SelectViewState viewState;
    public final OauthLinkState interactor;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final RemoteConfig remoteConfig;
    public final java.util.List items;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final nc.j onAction;
    /**
     * Passed on with its lowest bit set, for example 0 becomes 1.
     */
    public final int changedFlags;
    /**
     * Passed through h_2.E without the extra bit.
     */
    public final int defaultFlags;

    public SelectScreenWrapper(SelectViewState viewState, OauthLinkState interactor, ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, java.util.List items, boolean isLoading, boolean isEnabled, Function0 onRetry, Function0 onBack, nc.j onAction, int i, int i2) {
        this.viewState = viewState;
        this.interactor = interactor;
        this.processType = processType;
        this.productType = productType;
        this.remoteConfig = remoteConfig;
        this.items = items;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The arguments must match e's parameter order exactly: onRetry and onBack share the
        // Function0 type, so swapping them would still compile but wire the wrong callback.
        SelectAccountScreenKt2.e(this.viewState, this.interactor, this.processType, this.productType, this.remoteConfig, this.items, this.isLoading, this.isEnabled, this.onRetry, this.onBack, this.onAction, composer, h_2.E(this.changedFlags | 1), h_2.E(this.defaultFlags));
        return Unit.a;
    }
}
