/*
 * Measures and composes screen scaffolds and forwards stored arguments into screen functions, all
 * through one two-argument function object whose bodyKind field chooses the body run by invoke.
 * Kind 0 and the default kind are subcompose measure policies. They measure the top bar, snackbar,
 * floating button, bottom bar and main content slots, then work out where the button sits and how
 * far the snackbar and button rise from the bottom edge. They also publish the content padding
 * into a holder and return a layout that places everything. Kind 12 composes an ErrorLayout body
 * behind a skip check, and kinds 1 to 11 call a screen function with the captured fields. Each
 * constructor fixes both the kind and which field holds which value, and invoke casts the fields
 * by kind, so the two must be kept in step.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.common.ButtonLayout;
import app.compose.composables.ComposableFactory;
import app.compose.composables.ComposableFunction;
import app.compose.lambda.MeasureScope;
import app.compose.lambda.Measurable;
import app.compose.lambda.Placeable;
import app.compose.layout.InsetsProvider;
import app.compose.layout.PaddingUtils;
import app.compose.layout.PaddingValues2;
import app.compose.layout.SideInsets;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.ComposerUtils;
import app.compose.unit.ConstraintsUtils;
import app.compose.unit.LayoutConstraints;
import app.compose.unit.LayoutDirection;
import app.core.UnitValue;
import app.db.DataHolder;
import app.errors.ApiErrorMapper;
import app.files.FilePathResolver;
import app.function.Callback2;
import app.function.Lambda2;
import app.function.TriFunction;
import app.material.BarsConfig;
import app.material.ErrorLayout;
import app.material.FooterConfig;
import app.material.PaddingHolder;
import app.material.ScaffoldLayout;
import app.material.SlotKind;
import app.oauth.OauthLinkState;
import app.serializers.AppHelpers;
import app.util.ByteArrayUtils;
import app.util.MapUtils;
import app.viewmodel.RuntimeViewModel;
import serialization.JsonSerializer;
import authscreens.AuthScreens;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.account.model.UserAccount;
import ru.evtatia.sdk.auth.router.AuthRoute$LoginEnter;
import ru.evtatia.sdk.auth.router.AuthRoute$Nickname;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordCreate;
import ru.evtatia.sdk.auth.router.AuthRoute$PhoneConfirm;

/**
 * Implements Lambda2 so that one instance can act as a measure policy, called with a MeasureScope
 * and LayoutConstraints, or as a composable body or restart lambda, called with a Composer and
 * boxed flags; only bodyKind decides which pair invoke expects.
 */
public final class ScreenComposable implements Lambda2 {
    /**
     * Selects the body of invoke: 0 is the inset-aware scaffold policy, 1 to 11 forward to screen
     * functions, 12 composes ErrorLayout, and every other value, including the 13 set by one
     * constructor, falls to the list-based scaffold policy.
     */
    public final int bodyKind;

    /**
     * In kinds 0 and 13 this is the insets provider; in the other kinds it is whatever the
     * matching case casts it to, such as a view model or a config.
     */
    public final Object contentState;

    /**
     * Kind 0 uses this as the floating button slot, kind 13 as the top bar slot, and kind 12
     * passes it as the second composable to ErrorLayout.render.
     */
    public final Object callbackF;

    /**
     * Kind 0 uses this as the top bar slot, kind 13 as the floating button slot, and kind 12
     * passes it to ErrorLayout.render; kinds 2, 5 and 6 keep a route object in it, so the name
     * does not describe its content.
     */
    public final Object navigator;

    /**
     * Kind 0 uses this as the bottom bar slot, kind 13 as the snackbar slot, and kind 12 as the
     * BarsConfig.
     */
    public final Object callbackG;

    /**
     * Kind 0 uses this as the snackbar slot; kind 13 wraps it together with the button placement
     * to form the bottom bar content.
     */
    public final Object callbackE;

    /**
     * Kind 0 uses this as the main content slot, kind 13 as the PaddingHolder that receives
     * content padding, and kind 12 as the TriFunction wrapped into the remembered lambda.
     */
    public final Object callbackH;

    /**
     * Kind 0 uses this as the PaddingStateHolder written during measurement, kind 13 as the main
     * content slot, and kind 12 as the FooterConfig.
     */
    public final Object callbackI;

    /**
     * Kinds 0 and 13 read this as the floating button position (0 start, 2 end, with 3 also end in
     * kind 0). Kind 12 passes it first to ErrorLayout.render, and kinds 1 to 11 use it as the base
     * flags, with bit 0 set, for the call.
     */
    public final int changedFlags;

    /**
     * Builds kind 0. The parameter order does not follow the field order, and roles follow the
     * kind-0 case rather than the names: navigator becomes the top bar slot and callbackF the
     * button slot.
     */
    public ScreenComposable(InsetsProvider contentState, Lambda2 navigator, Lambda2 callbackE, Lambda2 callbackF, int changedFlags, Lambda2 callbackG, PaddingStateHolder callbackI, Lambda2 callbackH) {
        this.bodyKind = 0;
        this.contentState = contentState;
        this.navigator = navigator;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.changedFlags = changedFlags;
        this.callbackG = callbackG;
        this.callbackI = callbackI;
        this.callbackH = callbackH;
    }

    /**
     * Generic constructor for the forwarding kinds that stores each argument in the field of the
     * same name. If the kind does not match the argument types, the first invoke fails with
     * ClassCastException on the case's casts.
     */
    public ScreenComposable(Object contentState, Object navigator, Object callbackE, Object callbackF, Object callbackG, Object callbackH, Object callbackI, int changedFlags, int bodyKind) {
        this.bodyKind = bodyKind;
        this.contentState = contentState;
        this.navigator = navigator;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.callbackG = callbackG;
        this.callbackH = callbackH;
        this.callbackI = callbackI;
        this.changedFlags = changedFlags;
    }

    /**
     * Same as the generic constructor but with navigator last and typed as Lambda2, which fits
     * cases such as 3 and 4 that cast navigator to Lambda2.
     */
    public ScreenComposable(Object contentState, Object callbackE, Object callbackF, Object callbackG, Object callbackH, Object callbackI, Lambda2 navigator, int changedFlags, int bodyKind) {
        this.bodyKind = bodyKind;
        this.contentState = contentState;
        this.callbackE = callbackE;
        this.callbackF = callbackF;
        this.callbackG = callbackG;
        this.callbackH = callbackH;
        this.callbackI = callbackI;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 13, the list-based scaffold policy; callbackH must be the PaddingHolder that the
     * default case writes to.
     */
    public ScreenComposable(ComposableFunction callbackF, ComposableFunction callbackG, Lambda2 navigator, int changedFlags, InsetsProvider contentState, PaddingHolder callbackH, Lambda2 callbackE, ComposableFunction callbackI) {
        this.bodyKind = 13;
        this.callbackF = callbackF;
        this.callbackG = callbackG;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
        this.contentState = contentState;
        this.callbackH = callbackH;
        this.callbackE = callbackE;
        this.callbackI = callbackI;
    }

    /**
     * Builds kind 12; callbackH and callbackI are later captured into the remembered third
     * composable rather than passed straight through.
     */
    public ScreenComposable(int changedFlags, ComposableFunction contentState, ComposableFunction callbackF, Lambda2 navigator, BarsConfig callbackG, Lambda2 callbackE, TriFunction callbackH, FooterConfig callbackI) {
        this.bodyKind = 12;
        this.changedFlags = changedFlags;
        this.contentState = contentState;
        this.callbackF = callbackF;
        this.navigator = navigator;
        this.callbackG = callbackG;
        this.callbackE = callbackE;
        this.callbackH = callbackH;
        this.callbackI = callbackI;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.bodyKind) {
            case 0: {
                InsetsProvider insets = (InsetsProvider) this.contentState;
                Lambda2 topSlot = (Lambda2) this.navigator;
                Lambda2 snackSlot = (Lambda2) this.callbackE;
                Lambda2 fabSlot = (Lambda2) this.callbackF;
                Lambda2 bottomSlot = (Lambda2) this.callbackG;
                Lambda2 contentSlot = (Lambda2) this.callbackH;
                PaddingStateHolder paddingHolder = (PaddingStateHolder) this.callbackI;
                MeasureScope scope = (MeasureScope) composer;
                LayoutConstraints constraints = (LayoutConstraints) changedFlags;
                // The padding is a dp value and is rounded to pixels at each use, so button
                // spacing follows the display density.
                float padding = ScaffoldDefaults.PADDING;
                int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
                int maxHeight = LayoutConstraints.maxHeight(constraints.packed);
                // same constraints with the minimum width and height dropped
                long cTop = LayoutConstraints.constrain(constraints.packed, 0, 0, 0, 0, 10);
                // Insets are read in pixels, with start and end resolved for the current layout
                // direction; they shrink the snackbar and button constraints and shift the
                // button's left edge.
                int insetStartTop = insets.start(scope, scope.getLayoutDirection());
                int insetEndTop = insets.end(scope, scope.getLayoutDirection());
                int insetBottomTop = insets.bottom(scope);
                // Each slot here yields a single Measurable via unwrap, unlike the default kind,
                // which measures every Measurable a slot emits.
                Placeable topPlaceable = ((Measurable) ByteArrayUtils.unwrap(scope.subcompose(ScaffoldSlot.TopBar, topSlot))).measure(cTop);
                // snackbar and fab are measured inside the insets
                Placeable snackPlaceable = ((Measurable) ByteArrayUtils.unwrap(scope.subcompose(ScaffoldSlot.Snackbar, snackSlot)))
                        .measure(ConstraintsUtils.offset(cTop, -insetStartTop - insetEndTop, -insetBottomTop));
                Placeable fabPlaceable = ((Measurable) ByteArrayUtils.unwrap(scope.subcompose(ScaffoldSlot.Fab, fabSlot)))
                        .measure(ConstraintsUtils.offset(cTop, -insetStartTop - insetEndTop, -insetBottomTop));
                int fabWidth = fabPlaceable.width;
                int fabPosition = this.changedFlags;
                Placement fabPlacement;
                // A button that measures 0×0 counts as absent. fabPlacement stays null, so no
                // offset is reserved for it and the snackbar falls back to the bottom bar or
                // inset.
                if (fabWidth == 0 && fabPlaceable.height == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.height;
                    // position 0 is the start side, 2 and 3 the end side, anything else centers
                    int fabLeft;
                    // Example with 48px padding, maxWidth 1080, a 168px button and no side insets:
                    // LTR gives left 48, and RTL gives 1080-48-168-0 = 864.
                    if (fabPosition == 0) {
                        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                            int paddingPx = scope.roundToPx(padding);
                            fabLeft = paddingPx + insetStartTop;
                        } else {
                            int paddingPx = scope.roundToPx(padding);
                            fabLeft = maxWidth - paddingPx - fabWidth - insetEndTop;
                        }
                    } else if (fabPosition == 2 || fabPosition == 3) {
                        if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                            int paddingPx = scope.roundToPx(padding);
                            fabLeft = paddingPx + insetStartTop;
                        } else {
                            int paddingPx = scope.roundToPx(padding);
                            fabLeft = maxWidth - paddingPx - fabWidth - insetEndTop;
                        }
                    } else {
                        // Centres the button between the insets, with truncating integer division:
                        // maxWidth 1080, a 168px button and insets 20 and 40 give
                        // (1080-168+20-40)/2 = 446.
                        fabLeft = (maxWidth - fabWidth + insetStartTop - insetEndTop) / 2;
                    }
                    // Placement keeps the left coordinate and the button height, and later code
                    // reads the height back as size.
                    fabPlacement = new Placement(fabLeft, fabHeight);
                }
                // The bottom bar is measured with the loose constraints, not shrunk by the insets.
                Placeable bottomPlaceable = ((Measurable) ByteArrayUtils.unwrap(scope.subcompose(ScaffoldSlot.BottomBar, bottomSlot)))
                        .measure(cTop);
                boolean bottomBarEmpty = bottomPlaceable.width == 0 && bottomPlaceable.height == 0;

                // distance of the fab's top edge from the bottom of the layout
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabHeight = fabPlacement.size;
                    int offset;
                    int spacing;
                    // With a visible bottom bar the button stacks on top of it: a 168px bar, a
                    // 168px button and 48px padding give 384. Position 3 skips the bar and uses
                    // padding, button height and bottom inset, for example 48+168+63 = 279.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        offset = bottomPlaceable.height + fabHeight;
                        spacing = scope.roundToPx(padding);
                    } else {
                        offset = scope.roundToPx(padding) + fabHeight;
                        spacing = insets.bottom(scope);
                    }
                    fabOffsetFromBottom = spacing + offset;
                } else {
                    fabOffsetFromBottom = null;
                }

                // the snackbar sits above the fab, else above the bottom bar, else above the bottom inset
                int snackbarOffset = 0;
                int snackHeight = snackPlaceable.height;
                // A zero-height snackbar keeps the offset at 0. Otherwise, for example, a 144px
                // snackbar over a button offset of 384 gives 528, and with no button over a 168px
                // bar it gives 312.
                if (snackHeight != 0) {
                    int base;
                    if (fabOffsetFromBottom != null) {
                        base = fabOffsetFromBottom.intValue();
                    } else {
                        base = !bottomBarEmpty ? bottomPlaceable.height : insets.bottom(scope);
                    }
                    snackbarOffset = base + snackHeight;
                }

                // Each padding side uses the bar size in dp where that bar has a non-zero size,
                // and the inset side otherwise.
                SideInsets sid = new SideInsets(insets, scope);
                float topPad = topPlaceable.width == 0 && topPlaceable.height == 0 ? sid.top() : scope.toDp(topPlaceable.height);
                float botPad = bottomBarEmpty ? sid.bottom() : scope.toDp(bottomPlaceable.height);
                float startPad = PaddingUtils.startPadding(sid, scope.getLayoutDirection());
                float endPad = PaddingUtils.endPadding(sid, scope.getLayoutDirection());
                // The padding is written before MainContent is subcomposed and measured, so
                // anything that reads the holder during that subcomposition sees this pass's
                // values.
                paddingHolder.state.setValue(new PaddingValues2(startPad, topPad, endPad, botPad));

                // The main content gets the loose constraints without subtracting the bar heights,
                // whereas the default kind subtracts the top bar height.
                Placeable bodyPlaceable = ((Measurable) ByteArrayUtils.unwrap(scope.subcompose(ScaffoldSlot.MainContent, contentSlot)))
                        .measure(cTop);

                // The layout fills the maximum width and height with no alignment lines.
                // ScaffoldPlacer gets every placeable, the button placement and both offsets to
                // position them.
                return scope.layout(maxWidth, maxHeight, MapUtils.EMPTY,
                        new ScaffoldPlacer(bodyPlaceable, topPlaceable, snackPlaceable, maxWidth, insets, scope, maxHeight,
                                snackbarOffset, bottomPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom));
            }
            // Kinds 1 to 11 each call one screen function with the stored fields, cast in that
            // function's parameter order, and pass the stored flags with bit 0 set through
            // updateChangedFlags; each case returns the Unit instance.
            case 1: {
                ButtonLayout.render((ru.evtatia.sdk.auth.finishing.success.presentation.h_2) this.contentState, (OauthLinkState) this.navigator, (Function0) this.callbackE, (Function0) this.callbackF, (Function0) this.callbackG, (Function0) this.callbackH, (Function0) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 2: {
                AuthScreens.AuthRouteScreen((RuntimeViewModel) this.contentState, (AuthRoute$LoginEnter) this.navigator, (ResultData) this.callbackE, (Config) this.callbackF, (ru.evtatia.sdk.auth.utils.i_2) this.callbackG, (ru.evtatia.sdk.auth.router.auth.c_2) this.callbackH, (Function0) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Here the route travels in callbackE and navigator goes last as a Lambda2, so
                // field names do not match argument positions.
                ru.evtatia.sdk.kassa.payments.api.a_2.v((RuntimeViewModel) this.contentState, (AuthRoute$Nickname) this.callbackE, (ru.evtatia.sdk.auth.utils.i_2) this.callbackF, (String) this.callbackG, (ResultData) this.callbackH, (ru.evtatia.sdk.auth.router.auth.c_2) this.callbackI, (Lambda2) this.navigator, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 4: {
                // callbackE must hold a List for this kind.
                ApiErrorMapper.showError((ru.evtatia.sdk.auth.passport.presentation.k_2) this.contentState, (List) this.callbackE, (Function0) this.callbackF, (Function0) this.callbackG, (Function0) this.callbackH, (Function0) this.callbackI, (Lambda2) this.navigator, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 5: {
                ru.evtatia.sdk.auth.password.create.presentation.f_2.a((RuntimeViewModel) this.contentState, (AuthRoute$PasswordCreate) this.navigator, (ResultData) this.callbackE, (RemoteConfig) this.callbackF, (Config.ProductType) this.callbackG, (ru.evtatia.sdk.auth.utils.i_2) this.callbackH, (ru.evtatia.sdk.auth.router.auth.c_2) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 6: {
                ru.evtatia.sdk.auth.phone.confirm.presentation.g_2.a((RuntimeViewModel) this.contentState, (AuthRoute$PhoneConfirm) this.navigator, (ResultData) this.callbackE, (Config.ProductType) this.callbackF, (ru.evtatia.sdk.auth.utils.i_2) this.callbackG, (ru.evtatia.sdk.auth.router.auth.c_2) this.callbackH, (Function0) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 7: {
                FilePathResolver.showInfo((ru.evtatia.sdk.auth.qrAuth.info.presentation.h_2) this.contentState, (OauthLinkState) this.navigator, (QrAuthConfig) this.callbackE, (Function0) this.callbackF, (Function0) this.callbackG, (Function0) this.callbackH, (Function0) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 8: {
                AppHelpers.showAccountRoute((JsonSerializer) this.contentState, (Config) this.navigator, (UserAccount) this.callbackE, (ResultData) this.callbackF, (RemoteConfig) this.callbackG, (ru.evtatia.sdk.auth.router.account.e_2) this.callbackH, (ru.evtatia.sdk.auth.utils.i_2) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 9: {
                // The Config cast here is the two-factor one, a different type from the Config
                // used by kinds 2 and 8.
                ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.h_2.a((ru.evtatia.sdk.two_fa.Config) this.contentState, (ru.evtatia.sdk.two_fa.emailConfirm.impl.d0_2) this.navigator, (DataHolder) this.callbackE, (ru.evtatia.sdk.two_fa.emailConfirm.impl.e_2) this.callbackF, (Callback2) this.callbackG, (Function0) this.callbackH, (Function0) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 10: {
                ru.evtatia.sdk.kassa.payments.model.v0_2.h((ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.l_2) this.contentState, (OauthLinkState) this.navigator, (Callback2) this.callbackE, (Function0) this.callbackF, (Function0) this.callbackG, (Function0) this.callbackH, (Function0) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 11: {
                ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.c_2.a((ru.evtatia.sdk.two_fa.Config) this.contentState, (ru.evtatia.sdk.two_fa.smsConfirm.impl.a_2) this.navigator, (DataHolder) this.callbackE, (ru.evtatia.sdk.two_fa.smsConfirm.impl.f_2) this.callbackF, (Function0) this.callbackG, (Function0) this.callbackH, (Callback2) this.callbackI, (Composer) composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return UnitValue.INSTANCE;
            }
            case 12: {
                // In this kind the arguments are a Composer and the boxed changed flags.
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) changedFlags).intValue();
                // The body runs unless the low two bits equal 2. When shouldExecute also says no,
                // skipToGroupEnd skips the group and nothing below is rebuilt.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The remembered lambda captures callbackH and callbackI, so they reach
                    // ErrorLayout only through this third composable; it is keyed by a fixed
                    // constant.
                    ComposableFunction composableLambda = ComposableFactory.rememberComposableLambda(545329543, new ComposeLambda(26, (TriFunction) this.callbackH, (FooterConfig) this.callbackI), composer2);
                    // The changedFlags field goes in as the first argument, and the last argument
                    // is a fixed flags value.
                    ErrorLayout.render(this.changedFlags, (ComposableFunction) this.contentState, (ComposableFunction) this.callbackF, composableLambda, (Lambda2) this.navigator, (BarsConfig) this.callbackG, (Lambda2) this.callbackE, composer2, 24576);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // The default case handles kind 13 and any unmatched kind. Each slot may emit
                // several Measurables; all are measured and kept, and the largest sizes drive the
                // offsets.
                InsetsProvider insets = (InsetsProvider) this.contentState;
                PaddingHolder paddingHolder = (PaddingHolder) this.callbackH;
                MeasureScope scope2 = (MeasureScope) composer;
                LayoutConstraints constraints2 = (LayoutConstraints) changedFlags;

                float PADDING2;

                // The gap is a dp value, rounded to pixels at each use.
                PADDING2 = ErrorLayout.DEFAULT_GAP;
                int maxWidth2 = LayoutConstraints.maxWidth(constraints2.packed);
                int maxHeight2 = LayoutConstraints.maxHeight(constraints2.packed);
                // These are the same loose constraints as in kind 0.
                long cTop3 = LayoutConstraints.constrain(constraints2.packed, 0, 0, 0, 0, 10);

                // Every top bar Measurable is measured with the loose constraints, and the whole
                // list is kept for placement.
                List topMeasurables = scope2.subcompose(SlotKind.TopBar, (ComposableFunction) this.callbackF);
                ArrayList topPlaceables = new ArrayList(topMeasurables.size());
                for (int i = 0, n = topMeasurables.size(); i < n; i++)
                    topPlaceables.add(((Measurable) topMeasurables.get(i)).measure(cTop3));

                // tallest top bar placeable; the first one wins on ties
                Placeable tallestTop;
                if (topPlaceables.isEmpty()) {
                    tallestTop = null;
                } else {
                    tallestTop = (Placeable) topPlaceables.get(0);
                    int tallestHeight = tallestTop.height;
                    int lastIndex = ru.evtatia.sdk.kassa.payments.model.mapper.j.z(topPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Placeable candidate = (Placeable) topPlaceables.get(index);
                            int candidateHeight = candidate.height;
                            if (tallestHeight < candidateHeight) {
                                tallestHeight = candidateHeight;
                                tallestTop = candidate;
                            }
                            if (index == lastIndex) break;
                            index++;
                        }
                    }
                }
                // topBarHeight is 0 when the slot emits nothing, and it is later subtracted from
                // the main content height.
                int topBarHeight = tallestTop != null ? tallestTop.height : 0;

                // Snackbar Measurables are measured inside the insets, which are read again for
                // each Measurable.
                List snackMeasurables = scope2.subcompose(SlotKind.Snackbar, (ComposableFunction) this.callbackG);
                ArrayList snackPlaceables = new ArrayList(snackMeasurables.size());
                for (int j = 0, m = snackMeasurables.size(); j < m; j++) {
                    snackPlaceables.add(((Measurable) snackMeasurables.get(j))
                            .measure(ConstraintsUtils.offset(cTop3,
                                    -insets.start(scope2, scope2.getLayoutDirection()) - insets.end(scope2, scope2.getLayoutDirection()), -insets.bottom(scope2))));
                }

                Placeable tallestSnack;
                if (snackPlaceables.isEmpty()) {
                    tallestSnack = null;
                } else {
                    tallestSnack = (Placeable) snackPlaceables.get(0);
                    int tallestHeight = tallestSnack.height;
                    int lastIndex = ru.evtatia.sdk.kassa.payments.model.mapper.j.z(snackPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Placeable candidate = (Placeable) snackPlaceables.get(index);
                            int candidateHeight = candidate.height;
                            if (tallestHeight < candidateHeight) {
                                tallestSnack = candidate;
                                tallestHeight = candidateHeight;
                            }
                            if (index == lastIndex) break;
                            index++;
                        }
                    }
                }
                int snackHeight = tallestSnack != null ? tallestSnack.height : 0;

                // The button slot comes from navigator in this kind.
                List fabMeasurables = scope2.subcompose(SlotKind.Fab, (Lambda2) this.navigator);
                ArrayList fabPlaceables = new ArrayList(fabMeasurables.size());
                for (int i2 = 0, m2 = fabMeasurables.size(); i2 < m2; i2++) {
                    Measurable fabMeasurable = (Measurable) fabMeasurables.get(i2);
                    fabPlaceables.add(fabMeasurable.measure(ConstraintsUtils.offset(cTop3, (-insets.start(scope2, scope2.getLayoutDirection())) - insets.end(scope2, scope2.getLayoutDirection()), -insets.bottom(scope2))));
                }

                Placement fabLayout = null;
                // Width and height are picked separately, so they may come from different
                // placeables: buttons of 100×200 and 150×120 give 150×200.
                if (!fabPlaceables.isEmpty()) {
                    Placeable widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        widestFab = (Placeable) fabPlaceables.get(0);
                        int widestWidth = widestFab.width;
                        int lastIndex = ru.evtatia.sdk.kassa.payments.model.mapper.j.z(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Placeable candidate = (Placeable) fabPlaceables.get(index);
                                int candidateWidth = candidate.width;
                                if (widestWidth < candidateWidth) {
                                    widestFab = candidate;
                                    widestWidth = candidateWidth;
                                }
                                if (index == lastIndex) break;
                                index++;
                            }
                        }
                    }
                    int fabWidth = widestFab != null ? widestFab.width : 0;

                    Placeable tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = (Placeable) fabPlaceables.get(0);
                        int tallestHeight = tallestFab.height;
                        int lastIndex = ru.evtatia.sdk.kassa.payments.model.mapper.j.z(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Placeable candidate = (Placeable) fabPlaceables.get(index);
                                int candidateHeight = candidate.height;
                                if (tallestHeight < candidateHeight) {
                                    tallestFab = candidate;
                                    tallestHeight = candidateHeight;
                                }
                                if (index == lastIndex) break;
                                index++;
                            }
                        }
                    }
                    int fabHeight = tallestFab != null ? tallestFab.height : 0;

                    // If either dimension is 0 the button gets no placement, which is stricter
                    // than kind 0, where only 0×0 counts as absent.
                    if (fabWidth != 0 && fabHeight != 0) {
                        // position 0 is the start side, 2 the end side, anything else centers
                        int x;
                        // Unlike kind 0, x ignores the side insets and position 3 centres. With
                        // maxWidth 1080, a 168px button and a 48px gap: start in LTR is 48, end in
                        // LTR is 864, and centred is 456.
                        if (this.changedFlags == 0) {
                            if (scope2.getLayoutDirection() == LayoutDirection.Ltr) {
                                x = scope2.roundToPx(PADDING2);
                            } else {
                                x = (maxWidth2 - scope2.roundToPx(PADDING2)) - fabWidth;
                            }
                        } else if (this.changedFlags == 2) {
                            if (scope2.getLayoutDirection() == LayoutDirection.Ltr) {
                                x = (maxWidth2 - scope2.roundToPx(PADDING2)) - fabWidth;
                            } else {
                                x = scope2.roundToPx(PADDING2);
                            }
                        } else {
                            x = (maxWidth2 - fabWidth) / 2;
                        }
                        fabLayout = new Placement(x, fabHeight);
                    } else {
                        fabLayout = null;
                    }
                }

                // The bottom bar content is wrapped with fabLayout, so it must be subcomposed
                // after the button block; moved earlier, it would receive null.
                List bottomMeasurables = scope2.subcompose(SlotKind.BottomBar, new ComposableFunction(-502652347, new ComposeLambda(27, fabLayout, (Lambda2) this.callbackE), true));
                ArrayList bottomPlaceables = new ArrayList(bottomMeasurables.size());
                for (int i3 = 0, m3 = bottomMeasurables.size(); i3 < m3; i3++)
                    bottomPlaceables.add(((Measurable) bottomMeasurables.get(i3)).measure(cTop3));

                Placeable tallestBottom;
                if (bottomPlaceables.isEmpty()) {
                    tallestBottom = null;
                } else {
                    tallestBottom = (Placeable) bottomPlaceables.get(0);
                    int tallestHeight = tallestBottom.height;
                    int lastIndex = ru.evtatia.sdk.kassa.payments.model.mapper.j.z(bottomPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Placeable candidate = (Placeable) bottomPlaceables.get(index);
                            int candidateHeight = candidate.height;
                            if (tallestHeight < candidateHeight) {
                                tallestBottom = candidate;
                                tallestHeight = candidateHeight;
                            }
                            if (index == lastIndex) break;
                            index++;
                        }
                    }
                }
                // bottomH is null, not 0, when the slot emits nothing, and null selects the no-bar
                // branches below.
                Integer bottomH = tallestBottom != null ? Integer.valueOf(tallestBottom.height) : null;

                // distance of the fab's top edge from the bottom of the layout
                Integer fabOffsetFromBottom;
                if (fabLayout != null) {
                    int fabHeight = fabLayout.size;
                    int offset;
                    int spacing;
                    // With no bottom bar the offset is gap, button height and bottom inset, for
                    // example 48+168+63 = 279. With a 168px bar it is 168+168+48 = 384.
                    if (bottomH == null) {
                        offset = scope2.roundToPx(PADDING2) + fabHeight;
                        spacing = insets.bottom(scope2);
                    } else {
                        offset = bottomH.intValue() + fabHeight;
                        spacing = scope2.roundToPx(PADDING2);
                    }
                    fabOffsetFromBottom = spacing + offset;
                } else {
                    fabOffsetFromBottom = null;
                }

                // the snackbar sits above the fab, else above the bottom bar, else above the bottom inset
                int snackbarOffset;
                // A 144px snackbar over a button offset of 384 gives 528. With no button and no
                // bar it gives 144 plus a 63px bottom inset, which is 207.
                if (snackHeight != 0) {
                    snackbarOffset = snackHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                            : bottomH != null ? bottomH.intValue() : insets.bottom(scope2));
                } else {
                    snackbarOffset = 0;
                }
                SideInsets sideInsets = new SideInsets(insets, scope2);
                // Top padding stays 0 whenever a top bar exists, because the main content height
                // is reduced by topBarHeight instead; only without a top bar does the top inset
                // pad content.
                float topPadding = 0;
                if (topPlaceables.isEmpty()) {
                    topPadding = sideInsets.top();
                }
                float bottomPadding;
                // Bottom padding is the tallest bottom bar height in dp, or the bottom inset when
                // no bar is emitted.
                if (!bottomPlaceables.isEmpty() && bottomH != null) {
                    bottomPadding = scope2.toDp(bottomH.intValue());
                } else {
                    bottomPadding = sideInsets.bottom();
                }
                float startPadding = PaddingUtils.startPadding(sideInsets, scope2.getLayoutDirection());
                float endPadding = PaddingUtils.endPadding(sideInsets, scope2.getLayoutDirection());
                PaddingValues2 pv = new PaddingValues2(startPadding, topPadding, endPadding, bottomPadding);
                // The padding is published before MainContent is subcomposed, and the holder
                // itself is handed to the content wrapper below, so the wrapper sees this pass's
                // values.
                paddingHolder.state.setValue(pv);
                // For example, a 2400px maximum height with a 168px top bar leaves 2232 for the
                // main content.
                int mainMaxHeight = maxHeight2 - topBarHeight;

                // Each main content Measurable is measured with constraints built from cTop3 and
                // mainMaxHeight.
                List mainMeasurables = scope2.subcompose(SlotKind.MainContent, new ComposableFunction(-574531306, new ComposeLambda(25, (ComposableFunction) this.callbackI, paddingHolder), true));
                ArrayList mainPlaceables = new ArrayList(mainMeasurables.size());
                for (int i4 = 0, m4 = mainMeasurables.size(); i4 < m4; i4++)
                    mainPlaceables.add(((Measurable) mainMeasurables.get(i4)).measure(LayoutConstraints.constrain(cTop3, 0, 0, 0, mainMaxHeight, 7)));
                // ScaffoldLayout receives every list, not just the largest entries, together with
                // the heights, offsets and button placement needed to position them.
                return scope2.layout(maxWidth2, maxHeight2, MapUtils.EMPTY, new ScaffoldLayout(mainPlaceables, topPlaceables, snackPlaceables, bottomPlaceables, fabPlaceables, topBarHeight, maxHeight2, snackbarOffset, bottomH, fabLayout, fabOffsetFromBottom));
            }
        }
    }
}
