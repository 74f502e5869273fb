/*
 * Lambda that calls one of three SelectAccountScreenKt2 functions with the same captured process
 * type, product type and remote config. The kind comes from the constructor's last argument: 0
 * picks f, 1 picks d, and any other value picks g. Every branch passes changedFlags with its
 * lowest bit set.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import d1.h_2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import yb.Unit;

public final class SelectScreenSectionComposable implements nc.Function2 {
    public final int kind;
    public final ProcessType processType;
    public final Config.ProductType productType;
    public final RemoteConfig remoteConfig;
    public final int changedFlags;

    /**
     * The flags come before the kind: i becomes changedFlags and i2 becomes kind, so swapping them
     * would change which function runs.
     */
    public SelectScreenSectionComposable(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, int i, int i2) {
        this.kind = i2;
        this.processType = processType;
        this.productType = productType;
        this.remoteConfig = remoteConfig;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changedFlags | 1 sets the lowest bit, for example 4 becomes 5, before h_2.E
                // receives it.
                SelectAccountScreenKt2.f(this.processType, this.productType, this.remoteConfig, composer, h_2.E(this.changedFlags | 1));
                break;
            case 1:
                SelectAccountScreenKt2.d(this.processType, this.productType, this.remoteConfig, composer, h_2.E(this.changedFlags | 1));
                break;
            default:
                SelectAccountScreenKt2.g(this.processType, this.productType, this.remoteConfig, composer, h_2.E(this.changedFlags | 1));
                break;
        }
        return Unit.a;
    }
}
