/*
 * Composable wrapper whose two constructors capture the arguments for one of two screens and
 * record which screen in variant; invoke then forwards those arguments together with the composer.
 * Variant 0 draws PhoneConfirmScreen from phone-confirm state, OAuth link state, process and
 * product types, callbacks and analytics. Variant 1 draws TwoFaNavigationHost.content from the
 * two-factor interactors, call repository, dependencies, config, data holder and analytics logger.
 * The same ten fields serve both variants, so the field names only describe the variant 0
 * arguments.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;

import app.db.DataHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import oauth.OauthLinkState;

import ru.evtatia.sdk.auth.Config;

import ru.evtatia.sdk.auth.api.ProcessType;

import ru.evtatia.sdk.two_fa.TwoFaNavigationHost;

import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;

import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmDependencies;

import ru.evtatia.sdk.two_fa.entryPoint.impl.LoadingContextInteractor;

import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallRepositoryImpl;

import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;

public final class PhoneConfirmScreenFactory implements Function2 {
    /**
     * Set by whichever constructor is used, 0 or 1, and never changed afterwards. invoke casts
     * every field according to this value, so the casts always match the constructor that stored
     * them.
     */
    public final int variant;
    public final Object stateOrRouter;
    public final Object form;
    public final Object processType;
    public final Object productType;
    public final Object config;
    public final Object theme;
    public final Object analytics;
    public final Function0 onConfirm;
    public final Function0 onClose;
    public final int changed;

    /**
     * analytics comes before config and theme in this constructor, and invoke passes them in that
     * same order after onClose.
     */
    public PhoneConfirmScreenFactory(PhoneConfirmState phoneConfirmState, OauthLinkState oauthLinkState, ProcessType processType, Config.ProductType productType, Function0 onConfirm, Function0 onClose, nc.j analytics, Function0 config, Function0 theme, int changed) {
        this.variant = 0;
        this.stateOrRouter = phoneConfirmState;
        this.form = oauthLinkState;
        this.processType = processType;
        this.productType = productType;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.analytics = analytics;
        this.config = config;
        this.theme = theme;
        this.changed = changed;
    }

    /**
     * In this variant processType holds the PhoneCallRepositoryImpl, productType the
     * EmailConfirmDependencies, config the two-factor Config and theme the DataHolder.
     */
    public PhoneConfirmScreenFactory(LoadingContextInteractor loadingContextInteractor, SmsConfirmInteractor smsConfirmInteractor, PhoneCallRepositoryImpl phoneCallRepositoryImpl, EmailConfirmDependencies emailConfirmDependencies, ru.evtatia.sdk.two_fa.Config config, DataHolder dataHolder, AnalyticsLogger analyticsLogger, Function0 onConfirm, Function0 onClose, int changed) {
        this.variant = 1;
        this.stateOrRouter = loadingContextInteractor;
        this.form = smsConfirmInteractor;
        this.processType = phoneCallRepositoryImpl;
        this.productType = emailConfirmDependencies;
        this.config = config;
        this.theme = dataHolder;
        this.analytics = analyticsLogger;
        this.onConfirm = onConfirm;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // Bit 0 is ORed into the stored changed value before it goes to d1.h_2.E, and the
                // same is done for variant 1.
                PhoneConfirmScreenKt.PhoneConfirmScreen((PhoneConfirmState) this.stateOrRouter, (OauthLinkState) this.form, (ProcessType) this.processType, (Config.ProductType) this.productType, this.onConfirm, this.onClose, (nc.j) this.analytics, (Function0) this.config, (Function0) this.theme, (Composer) composerArg, d1.h_2.E(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 lands here, though the constructors only ever set 1.
            default:
                TwoFaNavigationHost.content((LoadingContextInteractor) this.stateOrRouter, (SmsConfirmInteractor) this.form, (PhoneCallRepositoryImpl) this.processType, (EmailConfirmDependencies) this.productType, (ru.evtatia.sdk.two_fa.Config) this.config, (DataHolder) this.theme, (AnalyticsLogger) this.analytics, this.onConfirm, this.onClose, (Composer) composerArg, d1.h_2.E(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
