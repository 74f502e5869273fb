/*
 * Adapts a five-argument screen composable to the two-argument functions.Function2 shape. It holds
 * the five arguments as plain Objects plus an integer selector, and on invoke casts them back and
 * calls the one composable the selector names. Instances come from the general constructor or from
 * the typed constructor that fixes selector 1. Every branch follows the same pattern: cast the
 * five fields, cast the composer, and forward the stored changed flags with bit 0 set through
 * updateChangedFlags. Types are checked only at invoke time, so a mismatched argument surfaces
 * then as a ClassCastException rather than at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.router.AuthRoute$AcceptTerms;
import ru.evtatia.sdk.auth.router.AuthRoute$OauthNotFound;
import ru.evtatia.sdk.auth.router.AuthRoute$SelectAccount;
import ru.evtatia.sdk.kassa.payments.model.LinkedCard;

public final class ScreenDispatcher implements functions.Function2 {
    /**
     * Picks the branch in invoke: values 0 to 18 select a specific screen, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * The five payload slots are typed Object so that one class can carry argument sets of
     * different types; the meaning and required type of each slot differ from branch to branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * invoke ORs 1 into this stored value before updateChangedFlags; for example, a stored 4
     * becomes 5, and a stored 5 stays 5.
     */
    public final int changed;

    /**
     * Nothing is checked here: the caller must pair kind with objects of exactly the types that
     * the matching branch casts to.
     */
    public ScreenDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Fixes kind at 1. Its parameter list puts the value stored in second ahead of the one stored
     * in first, matching the order in which buttonContent takes them.
     */
    public ScreenDispatcher(app.ui.util2.UiHelpersKt second, Modifier first, components.FinishingComponents third, app.ui.helpers.AppHelpers fourth, Function0 fifth, int changed) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer; another type throws
     * ClassCastException, and a null changedArg throws NullPointerException on unboxing. Once the
     * selected composable returns normally, the result is core.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // The slots map straight onto fieldContent's parameters in order: modifier, text
            // style, field state, field options, then the composable body.
            case 0: {
                Modifier modifier = (Modifier) this.first;
                graphics.TextStyleHolder textStyle = (graphics.TextStyleHolder) this.second;
                FieldState fieldState = (FieldState) this.third;
                FieldOptions fieldOptions = (FieldOptions) this.fourth;
                composable.ComposableFunction composableFunction = (composable.ComposableFunction) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FieldHelpers.fieldContent(modifier, textStyle, fieldState, fieldOptions, composableFunction, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The slots are read second first because buttonContent takes the UiHelpersKt value
            // ahead of the Modifier; this matches the typed constructor's layout.
            case 1: {
                app.ui.util2.UiHelpersKt buttonLayout = (app.ui.util2.UiHelpersKt) this.second;
                Modifier buttonModifier = (Modifier) this.first;
                components.FinishingComponents buttonComponents = (components.FinishingComponents) this.third;
                app.ui.helpers.AppHelpers buttonHelpers = (app.ui.helpers.AppHelpers) this.fourth;
                Function0 buttonAction = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                layout.ButtonLayout.buttonContent(buttonLayout, buttonModifier, buttonComponents, buttonHelpers, buttonAction, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The third slot must hold the auth Config type, not RemoteConfig, which case 10
            // expects in the same position.
            case 2: {
                viewmodel.RuntimeViewModel viewModel = (viewmodel.RuntimeViewModel) this.first;
                AuthRoute$AcceptTerms acceptTerms = (AuthRoute$AcceptTerms) this.second;
                Config config = (Config) this.third;
                ru.evtatia.sdk.auth.utils.i_2 callback = (ru.evtatia.sdk.auth.utils.i_2) this.fourth;
                ru.evtatia.sdk.auth.router.auth.c_2 authRouter = (ru.evtatia.sdk.auth.router.auth.c_2) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                app.ui.helpers.AppHelpers.acceptTermsScreen(viewModel, acceptTerms, config, callback, authRouter, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // backAction and continueAction share the type Function0, so swapping the fourth and
            // fifth slots still casts cleanly but passes each action where the other is expected.
            case 3: {
                ru.evtatia.sdk.auth.acceptTerms.presentation.f_2 termsState = 
                        (ru.evtatia.sdk.auth.acceptTerms.presentation.f_2) this.first;
                oauth.OauthLinkState oauthState = (oauth.OauthLinkState) this.second;
                Config termsConfig = (Config) this.third;
                Function0 backAction = (Function0) this.fourth;
                Function0 continueAction = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.api.a_2.t(termsState, oauthState, termsConfig, backAction, continueAction, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The second and fourth slots are both String, so the casts cannot catch a swap. The
            // third is cast to a raw List, so its element types are not checked here.
            case 4: {
                viewmodel.RuntimeViewModel auxViewModel = (viewmodel.RuntimeViewModel) this.first;
                String auxString = (String) this.second;
                List auxList = (List) this.third;
                String auxText = (String) this.fourth;
                ru.evtatia.sdk.auth.utils.i_2 auxCallback = (ru.evtatia.sdk.auth.utils.i_2) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                token.AuxTokenIssueComposables.showAuxTokenIssue(auxViewModel, auxString, auxList, auxText, auxCallback, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The third, fourth and fifth slots are all Function0 and reach the callee in slot
            // order, so the caller's order alone decides which action goes where.
            case 5: {
                String title = (String) this.first;
                ButtonState buttonState = (ButtonState) this.second;
                Function0 onConfirm = (Function0) this.third;
                Function0 onCancel = (Function0) this.fourth;
                Function0 onDismiss = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.api.a_2.s(title, buttonState, onConfirm, onCancel, onDismiss, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Three String slots, second through fourth, pass in order to headerScreen; as in case
            // 4, only their position keeps them apart.
            case 6: {
                viewmodel.RuntimeViewModel headerViewModel = (viewmodel.RuntimeViewModel) this.first;
                String headerTitle = (String) this.second;
                String headerSubtitle = (String) this.third;
                String headerText = (String) this.fourth;
                ru.evtatia.sdk.auth.router.auth.c_2 headerRouter = (ru.evtatia.sdk.auth.router.auth.c_2) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                app.ui.util2.UiHelpersKt.headerScreen(headerViewModel, headerTitle, headerSubtitle, headerText, headerRouter, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The three Function0 slots are taken as retry, failed and cancel and reach
            // showFailure in that order.
            case 7: {
                ru.evtatia.sdk.auth.finishing.failure.presentation.e_2 failureState = 
                        (ru.evtatia.sdk.auth.finishing.failure.presentation.e_2) this.first;
                oauth.OauthLinkState failureLink = (oauth.OauthLinkState) this.second;
                Function0 retryAction = (Function0) this.third;
                Function0 failedAction = (Function0) this.fourth;
                Function0 cancelAction = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                components.FinishingComponents.showFailure(failureState, failureLink, retryAction, failedAction, cancelAction, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Same slot shape as case 7, a state object, an OauthLinkState and three Function0
            // values, but routed to showLoadingScreen with back, authenticated and failed in that
            // order.
            case 8: {
                ru.evtatia.sdk.auth.loading.presentation.f_2 loadingState = 
                        (ru.evtatia.sdk.auth.loading.presentation.f_2) this.first;
                oauth.OauthLinkState loadingLink = (oauth.OauthLinkState) this.second;
                Function0 backAction2 = (Function0) this.third;
                Function0 authenticatedAction = (Function0) this.fourth;
                Function0 failedAction2 = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                token.AuxTokenIssueComposables.showLoadingScreen(loadingState, loadingLink, backAction2, authenticatedAction, failedAction2, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Unlike case 8, the fourth slot is a functions.Callback2 placed between two Function0
            // slots; storing a Function0 there throws ClassCastException on invoke.
            case 9: {
                ru.evtatia.sdk.auth.login.presentation.d_2 loginState = 
                        (ru.evtatia.sdk.auth.login.presentation.d_2) this.first;
                oauth.OauthLinkState loginLink = (oauth.OauthLinkState) this.second;
                Function0 createAccountAction = (Function0) this.third;
                functions.Callback2 onAuthCallback = (functions.Callback2) this.fourth;
                Function0 forgotSmsAction = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                app.helpers.AppUtils.loginScreen(loginState, loginLink, createAccountAction, onAuthCallback, forgotSmsAction, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The third slot holds a RemoteConfig, where cases 2 and 11 hold the auth Config type.
            case 10: {
                viewmodel.RuntimeViewModel oauthViewModel = (viewmodel.RuntimeViewModel) this.first;
                AuthRoute$OauthNotFound oauthRoute = (AuthRoute$OauthNotFound) this.second;
                RemoteConfig remoteConfig = (RemoteConfig) this.third;
                ru.evtatia.sdk.auth.utils.i_2 activityCallback = (ru.evtatia.sdk.auth.utils.i_2) this.fourth;
                ru.evtatia.sdk.auth.router.auth.c_2 oauthRouter = (ru.evtatia.sdk.auth.router.auth.c_2) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                layout.ButtonLayout.showOauthNotFound(oauthViewModel, oauthRoute, remoteConfig, activityCallback, oauthRouter, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Same slot layout as case 2 except for the route type AuthRoute$SelectAccount in the
            // second slot.
            case 11: {
                viewmodel.RuntimeViewModel selectViewModel = (viewmodel.RuntimeViewModel) this.first;
                AuthRoute$SelectAccount selectRoute = (AuthRoute$SelectAccount) this.second;
                Config selectConfig = (Config) this.third;
                ru.evtatia.sdk.auth.utils.i_2 selectCallback = (ru.evtatia.sdk.auth.utils.i_2) this.fourth;
                ru.evtatia.sdk.auth.router.auth.c_2 selectRouter = (ru.evtatia.sdk.auth.router.auth.c_2) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.auth.select.presentation.e_2.a(selectViewModel, selectRoute, selectConfig, selectCallback, selectRouter, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The first slot accepts any functions.Function2, which includes another
            // ScreenDispatcher instance.
            case 12: {
                functions.Function2 screenDispatcher = (functions.Function2) this.first;
                Function0 errorAction = (Function0) this.second;
                String errorText = (String) this.third;
                ru.evtatia.sdk.kassa.payments.errorFormatter.b_2 errorFormatter = 
                        (ru.evtatia.sdk.kassa.payments.errorFormatter.b_2) this.fourth;
                ru.evtatia.sdk.kassa.payments.confirmation.sbp.n_2 sbpDependencies = 
                        (ru.evtatia.sdk.kassa.payments.confirmation.sbp.n_2) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                components.ApiErrorMapper.showError(screenDispatcher, errorAction, errorText, errorFormatter, sbpDependencies, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Two ScreenState values occupy the first two slots. The two Function0 values sit
            // third and fifth, separated by the String in the fourth.
            case 13: {
                model.ScreenState resource = (model.ScreenState) this.first;
                model.ScreenState pagingResource = (model.ScreenState) this.second;
                Function0 errorActionWithRetry = (Function0) this.third;
                String emptyMessage = (String) this.fourth;
                Function0 retryAction = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                info.UiHelpers.infoScreen(resource, pagingResource, errorActionWithRetry, emptyMessage, retryAction, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The third slot is cast to androidx.lifecycle.p1_2, the fourth to a Callback2 and the
            // fifth to a Function0.
            case 14: {
                LinkedCard linkedCard = (LinkedCard) this.first;
                ru.evtatia.sdk.kassa.payments.model.i_2 paymentOption = (ru.evtatia.sdk.kassa.payments.model.i_2) this.second;
                androidx.lifecycle.p1_2 viewModelFactory = 
                        (androidx.lifecycle.p1_2) this.third;
                functions.Callback2 unbindCallback = (functions.Callback2) this.fourth;
                Function0 backAction3 = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.navigation.u_2.h(linkedCard, paymentOption, viewModelFactory, unbindCallback, backAction3, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Cases 15 and 16 call different methods of the same class with different slot
            // layouts: here the Function0 comes first and the state object third.
            case 15: {
                Function0 unbindAction = (Function0) this.first;
                functions.Callback2 unbindCallback2 = (functions.Callback2) this.second;
                ru.evtatia.sdk.kassa.payments.unbind.ui.g_2 unbindState = 
                        (ru.evtatia.sdk.kassa.payments.unbind.ui.g_2) this.third;
                buttons.ButtonShape buttonShape = (buttons.ButtonShape) this.fourth;
                notice.NoticeService noticeService = (notice.NoticeService) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.a_2.e(
                        unbindAction, unbindCallback2, unbindState, buttonShape, noticeService, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Here the state object comes first and the Function0 second, the reverse of case 15;
            // the Callback2, ButtonShape and NoticeService slots match in both cases.
            case 16: {
                ru.evtatia.sdk.kassa.payments.unbind.ui.e_2 unbindContentState = 
                        (ru.evtatia.sdk.kassa.payments.unbind.ui.e_2) this.first;
                Function0 backAction4 = (Function0) this.second;
                functions.Callback2 unbindCallback3 = (functions.Callback2) this.third;
                buttons.ButtonShape unbindShape = (buttons.ButtonShape) this.fourth;
                notice.NoticeService unbindNotice = (notice.NoticeService) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.a_2.i(
                        unbindContentState, backAction4, unbindCallback3, unbindShape, unbindNotice, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // The first slot's Config class comes from a different package than the Config used by
            // cases 2 and 11, so instances of the two are not interchangeable.
            case 17: {
                ru.evtatia.sdk.two_fa.Config config2FA = (ru.evtatia.sdk.two_fa.Config) this.first;
                ru.evtatia.sdk.two_fa.entryPoint.impl.i_2 loadingContext = 
                        (ru.evtatia.sdk.two_fa.entryPoint.impl.i_2) this.second;
                app.db.DataHolder dataHolder = (app.db.DataHolder) this.third;
                functions.Callback2 authCallback = (functions.Callback2) this.fourth;
                Function0 closeAction = (Function0) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.b_2.a(
                        config2FA, loadingContext, dataHolder, authCallback, closeAction, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Like cases 7 and 8 the second slot is an OauthLinkState, but the fifth is a
            // Callback2 rather than a Function0.
            case 18: {
                ru.evtatia.sdk.two_fa.phoneCall.presentation.i_2 phoneCallState = 
                        (ru.evtatia.sdk.two_fa.phoneCall.presentation.i_2) this.first;
                oauth.OauthLinkState phoneCallLink = (oauth.OauthLinkState) this.second;
                Function0 confirmAction = (Function0) this.third;
                Function0 phoneCallBack = (Function0) this.fourth;
                functions.Callback2 phoneCallback = (functions.Callback2) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.a_2.l(
                        phoneCallState, phoneCallLink, confirmAction, phoneCallBack, phoneCallback, c, 
                        runtime.ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            }

            // Covers every kind outside 0 to 18. Only the first, second and fifth slots are cast;
            // third and fourth go to showScreen as plain Objects, so their types are not checked
            // in this branch.
            default: {
                screen.ScreenModel screenModel = (screen.ScreenModel) this.first;
                screen.ScreenParams screenParams = (screen.ScreenParams) this.second;
                screen.ScreenCallbacks screenCallbacks = (screen.ScreenCallbacks) this.fifth;
                Composer c = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedVal = runtime.ComposerUtils.updateChangedFlags(this.changed | 1);
                screen.ScreenComposables.showScreen(screenModel, screenParams, 
                        this.third, this.fourth, screenCallbacks, c, changedVal);
                break;
            }
        }

        return core.Unit.INSTANCE;
    }
}
