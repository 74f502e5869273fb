/*
 * Holds up to three captured arguments plus an int and a selector, so one object type can later
 * re-run many different UI functions when called with a Composer and an Integer. A constructor
 * fills the final fields once, and invoke reads them on each call. It casts them to the types its
 * branch expects and forwards them, with the Composer, to that branch's target. Every branch
 * returns Unit.INSTANCE. Two constructors fix the selector to 1 or 2, and the third takes it from
 * the caller, who must supply objects matching that branch or the casts throw ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.f0_2;

import app.auth.AuxTokenIssueComposables;
import app.base.Unit;
import app.buttons.ButtonState;
import app.composable.ComposableFunction;
import app.confirm.ConfirmationSheets;
import app.controls.ButtonLayout;
import app.drag.SignalCache;
import app.finishing.FinishingComponents;
import app.functions.Callback2;
import app.functions.Function2;
import app.graphics.ImageStyle;
import app.layout.ListState;
import app.lazy.GridRenderer;
import app.lazy.ListRenderer;
import app.lifecycle.LifecycleState;
import app.listitems.IconImages;
import ui.items.LargeListItemTitle;
import app.compose.state.MapWrapper;
import app.oauth.OauthLinkState;
import app.runtime.ComposerUtils;
import app.runtime.MutableState;
import app.runtime.TextStyle;
import app.screens.ScreenContentKt;
import app.sheets.BottomSheetComposables;
import app.style.ButtonStyle;
import app.ui.compose.DialogHost;
import app.ui.helpers.AppHelpers;
import app.ui.util.UiHelpers;
import app.ui.util2.UiHelpersKt;

import authscreens.AuthScreens;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

// Recomposition callback: calls one of several composables with the stored arguments, selected by kind.
public final class ComposeInvoker implements Function2 {
    /**
     * Arguments for the selected target, in the order the target takes them; their real types
     * depend on kind, so they are stored as Object and cast only inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Flag bits forwarded to the target after the low bit is set, except for kind 2, where this
     * value is passed as an ordinary positional argument instead.
     */
    public final int changed;
    /**
     * Selects the branch in invoke; values 0 through 28 have their own cases, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int kind;

    /**
     * Fixes kind to 1, so the argument types given here are exactly the ones case 1 casts to, and
     * no mismatch with another branch is possible.
     */
    public ComposeInvoker(ScreenLayout screenLayout, MutableState mutableState, ComposableFunction composableFunction, int i) {
        this.kind = 1;
        this.first = screenLayout;
        this.second = mutableState;
        this.third = composableFunction;
        this.changed = i;
    }

    /**
     * Fixes kind to 2 and never stores i2; i lands in changed but is later passed as a plain
     * argument to ListRenderer.RenderItem rather than used as flags.
     */
    public ComposeInvoker(ListState model, Object obj, int i, Object obj2, int i2) {
        this.kind = 2;
        this.first = model;
        this.second = obj;
        this.changed = i;
        this.third = obj2;
    }

    /**
     * General form: the caller picks the branch through i2 and must pass first, second and third
     * in the types that branch casts to. For example, i2 = 9 requires a String, a Modifier and a
     * TextType.
     */
    public ComposeInvoker(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    /**
     * Called with the Composer as obj and an Integer as obj2; the Integer is only type-checked,
     * never read, and the result is always Unit.INSTANCE whatever branch runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branch order in the source has no effect: case 26 sits between 15 and 16 and still
        // matches only kind 26.
        switch (this.kind) {
            case 0: {
                // Like every branch, this one casts obj2 to Integer and calls getClass or intValue
                // on it purely as a check: a non-Integer throws ClassCastException and null throws
                // NullPointerException before the target runs.
                ScreenState snapshot = (ScreenState) this.first;
                Shapes shapes = (Shapes) this.second;
                ScreenData screenData = (ScreenData) this.third;
                ((Integer) obj2).getClass();
                // The low bit is ORed in before the flags go through
                // ComposerUtils.updateChangedFlags; with changed = 6, the value handed over is 6 |
                // 1 = 7.
                ComposablesKt.ScreenContent(snapshot, shapes, screenData, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenLayout layout = (ScreenLayout) this.first;
                MutableState loadingState = (MutableState) this.second;
                ComposableFunction content = (ComposableFunction) this.third;
                ((Integer) obj2).getClass();
                SignalCache.ScreenLayoutContent(layout, loadingState, content, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Only first is cast here; second and third go through as plain Objects because
                // RenderItem takes them untyped.
                ListState listModel = (ListState) this.first;
                ((Integer) obj2).getClass();
                // Unlike the other branches, the flags are built from the constant 1, and the
                // stored changed travels as RenderItem's third argument. A ComposeInvoker built
                // with i = 4 passes 4 in that slot whatever flags apply.
                ListRenderer.RenderItem(listModel, this.second, this.changed, this.third, (Composer) obj, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // The stored first object is the receiver here: render is an instance method on
                // it, with the uncast second value and the content function as its arguments.
                GridRenderer gridModel = (GridRenderer) this.first;
                ComposableFunction composableFunction = (ComposableFunction) this.third;
                ((Integer) obj2).getClass();
                gridModel.render(this.second, composableFunction, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                DialogHost state = (DialogHost) this.first;
                // The dialog items arrive as an Object array; a list or any other collection
                // stored in second would fail this cast.
                Object[] dialogItems = (Object[]) this.second;
                Callback2 selectedItem = (Callback2) this.third;
                ((Integer) obj2).intValue();
                // The DialogHost instance itself provides the items and selection callback, so a
                // null first value throws NullPointerException here rather than inside a static
                // helper.
                state.provide(dialogItems, selectedItem, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Painter drawable = (Painter) this.first;
                Modifier modifier2 = (Modifier) this.second;
                IconShapeType shapeOverlay = (IconShapeType) this.third;
                ((Integer) obj2).getClass();
                AppHelpers.showIconWithShape(drawable, modifier2, shapeOverlay, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // The stored first object is itself the function being run, and second and third
                // become its two arguments.
                ComposableFunction drawable2 = (ComposableFunction) this.first;
                ((Integer) obj2).intValue();
                // Here the stored flags are updated first and the low bit is ORed in afterwards;
                // with changed = 6, ComposerUtils.updateChangedFlags receives 6 and its result
                // then has bit 1 set.
                drawable2.invoke(this.second, this.third, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
            }
            case 7: {
                f0_2 onEffect = (f0_2) this.first;
                LifecycleState lifecycleState = (LifecycleState) this.second;
                Callback2 loadingState2 = (Callback2) this.third;
                ((Integer) obj2).intValue();
                // Forwards the lifecycle-related arguments unchanged; this branch only adapts
                // types and adds the flags.
                UiHelpers.bindLifecycleState(onEffect, lifecycleState, loadingState2, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                LargeListItemTitle item = (LargeListItemTitle) this.first;
                AppHelpers listener = (AppHelpers) this.second;
                Modifier modifier3 = (Modifier) this.third;
                ((Integer) obj2).getClass();
                // The AppHelpers instance is passed as the second argument to the row builder
                // rather than being called directly.
                ScreenContentKt.DialogButtonsRow(item, listener, modifier3, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                String item2 = (String) this.first;
                Modifier modifier4 = (Modifier) this.second;
                TextType type = (TextType) this.third;
                ((Integer) obj2).getClass();
                // The text, its Modifier and the TextType are forwarded in that order; a null
                // String reaches displayText uncast-checked, since casting null never throws.
                UiHelpers.displayText(item2, modifier4, type, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Painter drawable3 = (Painter) this.first;
                ImageStyle shape = (ImageStyle) this.second;
                Modifier modifier5 = (Modifier) this.third;
                ((Integer) obj2).getClass();
                IconImages.drawIcon(drawable3, shape, modifier5, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ButtonState state2 = (ButtonState) this.first;
                ButtonStyle primaryButton = (ButtonStyle) this.second;
                // The third stored value is a no-argument callback; it is only passed on, not
                // invoked here.
                Function0 onAdd = (Function0) this.third;
                ((Integer) obj2).intValue();
                ButtonLayout.ButtonRow(state2, primaryButton, onAdd, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Modifier instance = (Modifier) this.first;
                TextStyle backgroundColor2 = (TextStyle) this.second;
                ComposableFunction shape2 = (ComposableFunction) this.third;
                ((Integer) obj2).getClass();
                UiHelpers.themedContainer(instance, backgroundColor2, shape2, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                // Mirrors case 3: the map wrapper renders itself with the uncast second value and
                // the content function.
                MapWrapper mapModel = (MapWrapper) this.first;
                ComposableFunction composableFunction2 = (ComposableFunction) this.third;
                ((Integer) obj2).getClass();
                mapModel.render(this.second, composableFunction2, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                // All three stored values are no-argument callbacks passed in order; swapping them
                // at construction swaps which action each button gets without any error.
                Function0 onFirst = (Function0) this.first;
                Function0 onSecond = (Function0) this.second;
                Function0 onThird = (Function0) this.third;
                ((Integer) obj2).intValue();
                AuxTokenIssueComposables.ActionButtons(onFirst, onSecond, onThird, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                // The first value's type is fixed by the fully qualified cast; storing a state
                // from another screen package fails here with ClassCastException.
                ru.evtatia.sdk.auth.auxToken.presentation.g_2 contentState = (ru.evtatia.sdk.auth.auxToken.presentation.g_2) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                ((Integer) obj2).getClass();
                AuthScreens.AuthAccessScreen(contentState, function0, function02, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                // Handled by kind 26 even though it appears before case 16; second must be a
                // MutableState and third a Callback2.
                ru.evtatia.sdk.auth.password.create.presentation.q_2 content = (ru.evtatia.sdk.auth.password.create.presentation.q_2) this.first;
                MutableState viewModel = (MutableState) this.second;
                Callback2 callback2 = (Callback2) this.third;
                ((Integer) obj2).intValue();
                ru.evtatia.sdk.auth.password.create.presentation.p.c(content, viewModel, callback2, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Failure and success screens below share one shape: a state object followed by
                // two no-argument callbacks.
                ru.evtatia.sdk.auth.finishing.failure.presentation.c_2 popupAnchor = (ru.evtatia.sdk.auth.finishing.failure.presentation.c_2) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                ((Integer) obj2).intValue();
                FinishingComponents.FailureScreen(popupAnchor, function02, function03, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ru.evtatia.sdk.auth.finishing.success.presentation.c_2 contentState2 = (ru.evtatia.sdk.auth.finishing.success.presentation.c_2) this.first;
                Function0 function04 = (Function0) this.second;
                Function0 function05 = (Function0) this.third;
                ((Integer) obj2).intValue();
                ScreenContentKt.SuccessScreen(contentState2, function04, function05, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                // Differs from case 17 only in the state type and the target, so kinds 17 and 18
                // are not interchangeable even though both take two callbacks.
                ru.evtatia.sdk.auth.finishing.success.presentation.f_2 provider = (ru.evtatia.sdk.auth.finishing.success.presentation.f_2) this.first;
                Function0 function06 = (Function0) this.second;
                Function0 function07 = (Function0) this.third;
                ((Integer) obj2).intValue();
                ScreenContentKt.SuccessMessageScreen(provider, function06, function07, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                ru.evtatia.sdk.auth.loading.presentation.d_2 errorState = (ru.evtatia.sdk.auth.loading.presentation.d_2) this.first;
                Function0 function08 = (Function0) this.second;
                Function0 function09 = (Function0) this.third;
                ((Integer) obj2).intValue();
                AuxTokenIssueComposables.LoadingScreen(errorState, function08, function09, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // Unlike its neighbours, the second value is a Callback2 and only the third is a
                // no-argument callback.
                ru.evtatia.sdk.auth.login.presentation.b_2 inputModel = (ru.evtatia.sdk.auth.login.presentation.b_2) this.first;
                Callback2 callback22 = (Callback2) this.second;
                Function0 onSearch = (Function0) this.third;
                ((Integer) obj2).getClass();
                UiHelpersKt.SearchInputComposable(inputModel, callback22, onSearch, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                // The provider object is forwarded as the first argument, followed by two
                // callbacks in the stored order.
                OauthServiceProvider primaryButton2 = (OauthServiceProvider) this.first;
                Function0 onAdd2 = (Function0) this.second;
                Function0 onRemove = (Function0) this.third;
                ((Integer) obj2).intValue();
                AuthScreens.SocialLoginButton(primaryButton2, onAdd2, onRemove, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                // A plain String message goes first; null passes the cast and reaches the target
                // as is.
                String message = (String) this.first;
                Function0 onConfirm = (Function0) this.second;
                Function0 onDismiss = (Function0) this.third;
                ((Integer) obj2).intValue();
                UiHelpersKt.WaitConfirmScreen(message, onConfirm, onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                // Cases 23, 24, 25, 28 and the default all take a sheet-specific state, a
                // SheetState and a dismiss callback, differing only in the state type and target.
                ru.evtatia.sdk.auth.passport.presentation.bottomSheets.a_2 sheetState2 = (ru.evtatia.sdk.auth.passport.presentation.bottomSheets.a_2) this.first;
                SheetState primaryButton3 = (SheetState) this.second;
                Function0 onDismiss2 = (Function0) this.third;
                ((Integer) obj2).intValue();
                BottomSheetComposables.SheetContent(sheetState2, primaryButton3, onDismiss2, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                ru.evtatia.sdk.auth.passport.presentation.bottomSheets.b_2 bundleData = (ru.evtatia.sdk.auth.passport.presentation.bottomSheets.b_2) this.first;
                SheetState primaryButton4 = (SheetState) this.second;
                Function0 onDismiss3 = (Function0) this.third;
                ((Integer) obj2).intValue();
                // Same argument shape as its neighbours; the target is a static call with three
                // values plus the Composer and flags.
                ru.evtatia.sdk.kassa.payments.api.a_2.u(bundleData, primaryButton4, onDismiss3, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                ru.evtatia.sdk.auth.passport.presentation.bottomSheets.e_2 scrollState = (ru.evtatia.sdk.auth.passport.presentation.bottomSheets.e_2) this.first;
                SheetState primaryButton5 = (SheetState) this.second;
                Function0 onDismiss4 = (Function0) this.third;
                ((Integer) obj2).intValue();
                ConfirmationSheets.ConfirmationHelpSheet(scrollState, primaryButton5, onDismiss4, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                OauthLinkState linkState = (OauthLinkState) this.first;
                // The QR configuration is forwarded as the second argument; the login callback is
                // only passed on, not invoked here.
                QrAuthConfig qrAuthConfig = (QrAuthConfig) this.second;
                Function0 onLogin = (Function0) this.third;
                ((Integer) obj2).intValue();
                UiHelpers.QrAuthContent(linkState, qrAuthConfig, onLogin, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                // Kind 28 is the highest value with its own case; 29 and above fall through to the
                // default branch below.
                ru.evtatia.sdk.auth.waitConfirm.presentation.a_2 waitConfirmState = (ru.evtatia.sdk.auth.waitConfirm.presentation.a_2) this.first;
                SheetState primaryButton7 = (SheetState) this.second;
                Function0 onDismiss6 = (Function0) this.third;
                ((Integer) obj2).intValue();
                ConfirmationSheets.WaitConfirmSheet(waitConfirmState, primaryButton7, onDismiss6, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind without a case, such as 29 or -1; if first is not of this
                // type, the mismatch surfaces here as ClassCastException rather than as an
                // unknown-kind error.
                ru.evtatia.sdk.auth.waitConfirm.presentation.b_2 content2 = (ru.evtatia.sdk.auth.waitConfirm.presentation.b_2) this.first;
                SheetState primaryButton6 = (SheetState) this.second;
                Function0 onDismiss5 = (Function0) this.third;
                ((Integer) obj2).intValue();
                FinishingComponents.WaitConfirmContent(content2, primaryButton6, onDismiss5, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
