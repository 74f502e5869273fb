/*
 * Composable body for the two-factor entry activity, chosen by kind. Kind 1 wraps the screen in a
 * bottom sheet styled from the activity's Config. Its content is a kind 0 instance built with the
 * same activity and deps. Kind 0 builds the loading, SMS, phone-call and email collaborators, each
 * from its own createTwoFaApi call, and gathers the config, back handler and analytics logger. It
 * then remembers two exit callbacks keyed on the activity and passes everything to
 * TwoFaNavigationHost.content.
 */
package ru.evtatia.sdk.two_fa;

import androidx.compose.runtime.Composer;

import api.TwoFaOverMethodsDeps;

import callable.BoundMethodReference;

import app.db.DataHolder;

import functions.Function2;

import app.ui.helpers.AppHelpers;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableFactory;

import lang.Unit;

import reflect.FunctionRef;

import runtime.ComposerImpl;
import runtime.Composers;

import ru.fp.sdk.corext.ClickstreamCollector;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmDependencies;
import ru.evtatia.sdk.two_fa.entryPoint.impl.LoadingContextInteractor;
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallRepositoryImpl;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;

public final class EntryPointComposable implements Function2 {

    /**
     * 0 renders the navigation content, and any other value renders the bottom-sheet wrapper.
     */
    public final int kind;

    public final EntryPointActivity activity;

    /**
     * Factory for the per-feature API objects; kind 1 also passes it unchanged to the inner kind 0
     * instance it creates.
     */
    public final ClickstreamCollector deps;

    public EntryPointComposable(EntryPointActivity activity, ClickstreamCollector deps, int kind) {
        this.kind = kind;
        this.deps = deps;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input, Object changedFlags) {
        final Composer composer = (Composer) input;
        final EntryPointActivity activity = this.activity;
        final ClickstreamCollector deps = this.deps;
        switch (this.kind) {
            case 0:
                // The body is skipped only when the low two bits of changedFlags equal 2 and the
                // composer is skipping. For example, flags 6 give 6 & 3 = 2, so a skipping
                // composer jumps to the group end, while flags 5 give 1 and the body runs.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // These four collaborators are not remembered, so each run of the body
                    // constructs them anew, each with a fresh API object.
                    TwoFaOverMethodsDeps entryPointApi = deps.createTwoFaApi();
                    LoadingContextInteractor loadingContextInteractor = new LoadingContextInteractor(entryPointApi);
                    TwoFaOverMethodsDeps smsConfirmApi = deps.createTwoFaApi();
                    SmsConfirmInteractor smsConfirmInteractor = new SmsConfirmInteractor(smsConfirmApi);
                    TwoFaOverMethodsDeps phoneCallApi = deps.createTwoFaApi();
                    PhoneCallRepositoryImpl phoneCallRepository = new PhoneCallRepositoryImpl(phoneCallApi);
                    TwoFaOverMethodsDeps emailConfirmApi = deps.createTwoFaApi();
                    EmailConfirmDependencies emailConfirmDependencies = new EmailConfirmDependencies(emailConfirmApi);
                    Config selectedConfig = (Config) activity.configLazy.getValue();
                    DataHolder dataHolder = activity.backHandler;
                    AnalyticsLogger logger = EvtaTiaTwoFa.INSTANCE.getTwoFaAnalyticsLogger$two_fa_release();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-752924113);
                    // A new kind 1 ConfigOrFinishAction is stored on first composition or when the
                    // activity instance differs. Otherwise the remembered one is reused, which
                    // keeps the callback the same across recompositions.
                    boolean isChanged = composerImpl.changed(activity);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composers.EMPTY;
                    if (isChanged || remembered == empty) {
                        remembered = new ConfigOrFinishAction(activity, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 finishWithResult = (Function0) remembered;
                    // Each startReplaceGroup must be closed by end before the next group starts,
                    // so that the composer's groups stay balanced.
                    composerImpl.end(false);
                    composerImpl.startReplaceGroup(-752919694);
                    boolean isFinishChanged = composerImpl.changed(activity);
                    Object rememberedFinish = composerImpl.rememberedValue();
                    if (isFinishChanged || rememberedFinish == empty) {
                        // This reference is remembered the same way and calls the activity's
                        // finish() without setting a result, unlike finishWithResult above.
                        rememberedFinish = new BoundMethodReference(0, activity, EntryPointActivity.class, "finish", "finish()V", 0, 16);
                        composerImpl.updateRememberedValue(rememberedFinish);
                    }
                    FunctionRef finishReference = (FunctionRef) rememberedFinish;
                    composerImpl.end(false);
                    TwoFaNavigationHost.content(loadingContextInteractor, smsConfirmInteractor, phoneCallRepository, emailConfirmDependencies, selectedConfig, dataHolder, logger, finishWithResult, (Function0) finishReference, composerImpl, 32768);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The content lambda comes from ComposableFactory.lambdaInstance wrapping a
                    // new kind 0 instance each time this body runs.
                    AppHelpers.showBottomSheet(((Config) activity.configLazy.getValue()).getStyle(), ComposableFactory.lambdaInstance(1494534560, new EntryPointComposable(activity, deps, 0), composer), composer, 56);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
