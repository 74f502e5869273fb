/*
 * Lambda that calls one of two rendering functions with the arguments captured at construction.
 * The constructor taking ProcessType, ProductType, a list and RemoteConfig sets kind 0, and invoke
 * forwards to SelectAccountScreenKt2.c. The constructor taking strings and a Modifier sets kind 1,
 * and invoke forwards to UiHelpersKt.k. The fields are typed Object so both argument shapes share
 * storage, and invoke casts them back according to kind.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import app.ui.util2.UiHelpersKt;

import d1.h_2;

import yb.Unit;

public final class SelectScreenComposable implements nc.Function2 {
    public final int kind;
    /**
     * A ProcessType for kind 0, the first String for kind 1.
     */
    public final Object processType;
    /**
     * A Config.ProductType for kind 0, a Modifier for kind 1.
     */
    public final Object productType;
    /**
     * A List for kind 0, the second String for kind 1.
     */
    public final Object items;
    /**
     * A RemoteConfig for kind 0, the third String for kind 1.
     */
    public final Object remoteConfig;
    public final boolean isLoading;
    public final boolean isEnabled;
    /**
     * The two constructors take onAction and onBack in opposite order, and each branch of invoke
     * passes them back in the order its constructor received them.
     */
    public final nc.j onAction;
    public final Function0 onBack;
    public final int changedFlags;

    /**
     * Kind 1 constructor: the arguments map into the shared fields by position, not by field name.
     */
    public SelectScreenComposable(String str, Modifier modifier, String str2, String str3, boolean z, boolean z2, nc.j function2, Function0 function0, int i) {
        this.kind = 1;
        this.processType = str;
        this.productType = modifier;
        this.items = str2;
        this.remoteConfig = str3;
        this.isLoading = z;
        this.isEnabled = z2;
        this.onAction = function2;
        this.onBack = function0;
        this.changedFlags = i;
    }

    public SelectScreenComposable(ProcessType processType, Config.ProductType productType, java.util.List list, RemoteConfig remoteConfig, boolean z, boolean z2, Function0 function0, nc.j function2, int i) {
        this.kind = 0;
        this.processType = processType;
        this.productType = productType;
        this.items = list;
        this.remoteConfig = remoteConfig;
        this.isLoading = z;
        this.isEnabled = z2;
        this.onBack = function0;
        this.onAction = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the UiHelpersKt.k branch, which is only correct for objects
        // built by the String constructor.
        switch (this.kind) {
            case 0:
                ProcessType processType = (ProcessType) this.processType;
                Config.ProductType productType = (Config.ProductType) this.productType;
                java.util.List list = (java.util.List) this.items;
                RemoteConfig remoteConfig = (RemoteConfig) this.remoteConfig;
                boolean z = this.isLoading;
                boolean z2 = this.isEnabled;
                Function0 onBack = this.onBack;
                nc.j function2 = this.onAction;
                // changedFlags is passed with its lowest bit set before going through h_2.E; the
                // default branch does the same.
                SelectAccountScreenKt2.c(processType, productType, list, remoteConfig, z, z2, onBack, function2, (Composer) obj, h_2.E(this.changedFlags | 1));
                return Unit.a;
            default:
                String str = (String) this.processType;
                Modifier modifier = (Modifier) this.productType;
                String str2 = (String) this.items;
                String str3 = (String) this.remoteConfig;
                boolean z3 = this.isLoading;
                boolean z4 = this.isEnabled;
                nc.j callback2 = this.onAction;
                Function0 function0 = this.onBack;
                // Passing the wrong shape here would fail at the casts above, since the String and
                // Modifier casts only hold for kind 1.
                UiHelpersKt.k(str, modifier, str2, str3, z3, z4, callback2, function0, (Composer) obj, h_2.E(this.changedFlags | 1));
                return Unit.a;
        }
    }
}
