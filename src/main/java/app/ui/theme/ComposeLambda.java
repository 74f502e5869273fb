/*
 * Packs one of many composable calls into a single Function2 object. The constructors record a
 * case number, two stored arguments and an int of changed flags. invoke switches on that number,
 * casts the stored arguments to the callee's types and calls it with the supplied composer. invoke
 * unboxes its second argument as an Integer, so anything but an Integer throws, and every case
 * returns Unit.INSTANCE. Every case except 5 ORs 1 into the flags before
 * ComposerUtils.updateChangedFlags.
 */
package app.ui.theme;

import androidx.appcompat.widget.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import auxtoken.AuxTokenScreens;

import base.Unit;

import composables.ComposableFunction;

import failure.AuxTokenIssueComposables;

import finishing.ApiErrorMapper;
import finishing.FinishingComponents;

import functions.Function2;

import help.ConfirmationHelpScreens;

import icons.IconView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import layout.ButtonLayout;

import listing.ListSource;

import lists.ListComposables;

import oauth.OauthLinkState;

import resolver.FilePathResolver;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthFailure;
import ru.evtatia.sdk.guiCompose.views.icons.IconShapeType;
import ru.evtatia.sdk.kassa.payments.contract.additional_info.AdditionalInfoActivity;

import runtime.ComposerUtils;

import screens.ScreenComposables;

import sections.Sections;

import slots.ContentSlot;

import app.ui.util2.UiHelpersKt;

import viewmodel.RuntimeViewModel;

import views.IconScreens;

public final class ComposeLambda implements Function2 {
    // Selects which composable call invoke performs.
    public final int classId;
    /**
     * The callee's first argument; its real type depends on classId and is only checked by the
     * cast in invoke.
     */
    public final Object first;
    /**
     * The callee's second argument; for case 5 it is the composable itself.
     */
    public final Object second;
    /**
     * Changed flags captured when the lambda was built and reused on every invoke.
     */
    public final int flags;

    /**
     * Builds case 5 with the argument order swapped: content goes to second and value to first,
     * matching how case 5 invokes content with value.
     */
    public ComposeLambda(ComposableFunction content, Object value, int flags) {
        this.classId = 5;
        this.second = content;
        this.first = value;
        this.flags = flags;
    }

    /**
     * Builds case 4, which passes painter and modifier to IconView.circleIcon.
     */
    public ComposeLambda(Painter painter, Modifier modifier, int flags) {
        this.classId = 4;
        IconShapeType shapeType = IconShapeType.CIRCLE;
        this.first = painter;
        this.second = modifier;
        this.flags = flags;
    }

    /**
     * Lets the caller choose classId directly; it is not checked, and any value other than 0 to 18
     * reaches the default branch.
     */
    public ComposeLambda(Object first, int flags, int classId, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Takes the composer and an Integer of changed flags; that Integer is only unboxed, and the
     * stored flags are used instead.
     */
    @Override
    public final Object invoke(Object composer, Object changedValue) {
        int kind = this.classId;
        Unit unit = Unit.INSTANCE;
        int mask = this.flags;
        Object second = this.second;
        Object first = this.first;
        // If classId and the stored types disagree, the ClassCastException surfaces at the cast in
        // the chosen case, not at construction.
        switch (kind) {
            case 0:
                ((Integer) changedValue).intValue();
                ScreenComposables.themedContent((ThemeSpec) first, (ComposableFunction) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 1:
                ((Integer) changedValue).intValue();
                // Case 1 provides a single value and case 2 an array of them, each wrapping the
                // Function2 content held in second.
                ComposerUtils.provideValue((t_2) first, (Function2) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 2:
                ((Integer) changedValue).intValue();
                ComposerUtils.provideValuesArray((t_2[]) first, (Function2) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 3:
                ((Integer) changedValue).intValue();
                ListComposables.listContent((ListSource) first, (List) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 4:
                IconShapeType shapeType = IconShapeType.CIRCLE;
                ((Integer) changedValue).intValue();
                IconView.circleIcon((Painter) first, (Modifier) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            // Unlike the other cases, this one ORs 1 after updateChangedFlags, and it invokes the
            // stored ComposableFunction itself with value as its argument.
            case 5:
                ((Integer) changedValue).intValue();
                ((ComposableFunction) second).invoke(first, (Composer) composer, ComposerUtils.updateChangedFlags(mask) | 1);
                return unit;
            case 6:
                ((Integer) changedValue).intValue();
                ScreenComposables.uiContent((UiHelpersKt) first, (Modifier) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 7:
                ((Integer) changedValue).intValue();
                IconScreens.iconScreen((IconView) first, (Modifier) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 8:
                ((Integer) changedValue).intValue();
                // Cases 8, 9, 13, 14 and 18 pair a presentation object with a Function0, which is
                // passed straight through to the screen.
                AuxTokenScreens.auxTokenScreen((ru.evtatia.sdk.auth.auxToken.presentation.h_2) first, (Function0) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 9:
                ((Integer) changedValue).intValue();
                ConfirmationHelpScreens.confirmationHelpScreen((ru.evtatia.sdk.auth.confirmationHelp.presentation.h_2) first, (Function0) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 10:
                ((Integer) changedValue).intValue();
                // Cases 10, 12 and 15 all take a RuntimeViewModel as first and differ only in the
                // second object and the callee.
                FinishingComponents.content((RuntimeViewModel) first, (ru.evtatia.sdk.auth.router.auth.c_2) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 11:
                ((Integer) changedValue).intValue();
                ApiErrorMapper.mappedContent((ArrayList) first, (Function2) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 12:
                ((Integer) changedValue).intValue();
                AuxTokenIssueComposables.authFailure((RuntimeViewModel) first, (QrAuthRoute$AuthFailure) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 13:
                ((Integer) changedValue).intValue();
                FilePathResolver.infoContent((ru.evtatia.sdk.auth.qrAuth.info.presentation.e_2) first, (Function0) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 14:
                ((Integer) changedValue).intValue();
                FilePathResolver.acceptContent((ru.evtatia.sdk.auth.qrAuth.info.presentation.f_2) first, (Function0) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 15:
                ((Integer) changedValue).intValue();
                ButtonLayout.qrAuthContent((RuntimeViewModel) first, (QrAuthConfig) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 16:
                ((Integer) changedValue).intValue();
                ButtonLayout.sbpContent((ru.evtatia.sdk.kassa.payments.confirmation.sbp.ui.e_2) first, (OauthLinkState) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 17:
                // Case 17 calls an instance method on the activity held in first, passing the
                // state from second.
                AdditionalInfoActivity activity = (AdditionalInfoActivity) first;
                ru.evtatia.sdk.kassa.payments.contract.additional_info.e_2 infoState = (ru.evtatia.sdk.kassa.payments.contract.additional_info.e_2) second;
                ((Integer) changedValue).intValue();
                int staticValue = AdditionalInfoActivity.j;
                activity.h(infoState, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            case 18:
                ((Integer) changedValue).intValue();
                ru.evtatia.sdk.kassa.payments.model.mapper.j.g((ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.c_2) first, (Function0) second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
            // Catch-all for any classId without its own case, including an unmatched number given
            // to the general constructor; first must be a ContentSlot.
            default:
                ((Integer) changedValue).intValue();
                ((ContentSlot) first).content(second, (Composer) composer, ComposerUtils.updateChangedFlags(mask | 1));
                return unit;
        }
    }
}
