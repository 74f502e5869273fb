/*
 * Renders one of two navigation destinations from one class, picked by the kind each constructor
 * fixes. Kind 0 holds a Config. When invoked, it fetches a RuntimeViewModel stored under
 * "QrAuthSuccess" and passes it, with the Config's QR-auth config, to ButtonLayout.s. Kind 1 holds
 * AccountRouterParams and fetches one stored under "OauthFailure" for FinishingComponents.q. Both
 * branches take the ViewModelStore from the composition's ViewModelStoreOwner and throw if no
 * owner is present.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.runtime.Composer;

import androidx.fragment.app.k1_2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.s1_2;

import d1.ComposerImpl;

import nc.o_2;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.kassa.payments.api.ParameterChecks;

import t5.i_2;

import v.k_2;

import x8.FinishingComponents;

import yb.Unit;

import zi.RuntimeViewModel;

public final class QrAuthRoute implements o_2 {
    /**
     * 0 from the Config constructor, 1 from the AccountRouterParams constructor; m sends every
     * value other than 0 to the failure branch.
     */
    public final int kind;
    /**
     * Typed Object so one field serves both kinds; m casts it back to the type its kind implies.
     */
    public final Object config;

    /**
     * The scope holder is accepted but not stored, so it has no effect on rendering.
     */
    public QrAuthRoute(Config config, ru.evtatia.sdk.auth.api.signIn.ScopeHolder scopeHolder) {
        this.kind = 0;
        this.config = config;
    }

    public QrAuthRoute(ru.evtatia.sdk.auth.router.account.AccountRouterParams config) {
        this.kind = 1;
        this.config = config;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                k_2 scope = (k_2) obj;
                i_2 nestedGraph = (i_2) obj2;
                Composer it = (Composer) obj3;
                // Checks the incoming arguments before any composer call; the same check opens the
                // default branch.
                ParameterChecks.r((Number) obj4, scope, nestedGraph, "it");
                ComposerImpl composerImpl = (ComposerImpl) it;
                composerImpl.X(1313786874);
                ViewModelStoreOwner owner = q5.a_2.a(composerImpl);
                // Without an owner there is no store to hold the view model, so rendering cannot
                // go on and an IllegalStateException is thrown.
                if (owner == null) {
                    throw new IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present");
                }
                ViewModelStore viewModelStore = owner.getViewModelStore();
                // The factory argument differs per route: 4 here, 2 in the default branch.
                k1_2 factory = new k1_2(4);
                // The string key keeps the success and failure view models apart within one store.
                m1_2 viewModel = new s1_2(viewModelStore, factory, 0).get("QrAuthSuccess", RuntimeViewModel.class);
                composerImpl.p(false);
                a.ButtonLayout.s((RuntimeViewModel) viewModel, ((Config) this.config).getQrAuthConfig(), composerImpl, 0);
                return Unit.a;
            default:
                k_2 scope2 = (k_2) obj;
                i_2 nestedGraph2 = (i_2) obj2;
                Composer it2 = (Composer) obj3;
                ParameterChecks.r((Number) obj4, scope2, nestedGraph2, "it");
                ComposerImpl composerImpl2 = (ComposerImpl) it2;
                composerImpl2.X(1313786874);
                ViewModelStoreOwner owner2 = q5.a_2.a(composerImpl2);
                if (owner2 == null) {
                    throw new IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present");
                }
                ViewModelStore viewModelStore2 = owner2.getViewModelStore();
                k1_2 factory2 = new k1_2(2);
                m1_2 viewModel2 = new s1_2(viewModelStore2, factory2, 0).get("OauthFailure", RuntimeViewModel.class);
                composerImpl2.p(false);
                // This cast only holds because kind 1 is set only by the AccountRouterParams
                // constructor.
                FinishingComponents.q((RuntimeViewModel) viewModel2, (ru.evtatia.sdk.auth.router.account.AccountRouterParams) this.config, composerImpl2, 0);
                return Unit.a;
        }
    }
}
