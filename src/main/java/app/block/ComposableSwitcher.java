/*
 * Function2 composable bodies, one per variant, that all read or write a single shared
 * MutableState. Each body first asks the composer whether it must run, using the changed flags
 * passed as the second argument, and otherwise skips to the end of its group. The button variants
 * remember a StateSetterAction for the state in the composition's slot table, so recompositions
 * reuse the same click handler. Variant 0 nests a StateContent lambda inside a navigation bar, and
 * variant 2 renders the state's value as text.
 */
package app.block;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.auth.phone.confirm.presentation.StateSetterAction;

import kotlin.jvm.functions.Function0;

public final class ComposableSwitcher implements Function2 {
    public final int variant;
    /**
     * Shared by every variant: read directly by variant 2, handed to StateContent by variant 0 and
     * to StateSetterAction by the button variants.
     */
    public final MutableState state;

    public ComposableSwitcher(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws a NavigationBar around StateContent, and 2 shows the state's text. Variants 1 and
        // any value above 2 draw a button whose action is stored.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Only intValue & 3 == 2 lets the body skip: flags 2 may skip, while 0 or 3
                    // always run.
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skip the body when nothing changed and recomposition is not forced
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // The key 1335900618 identifies this lambda's group and has to stay the
                        // same across compositions for the lambda instance to be reused.
                        ComposeBridge.navigationBar(ComposableLambdaKt.composableLambda(composer, 1335900618, true, new StateContent(this.state, 0)), composer);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        Object rememberedValue = composerImpl.rememberedValue();
                        // Composer.Empty marks a slot never filled, so the action is built on
                        // first composition only and keeps the state captured then.
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StateSetterAction(this.state, 12);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // The button's content is the shared label lambda
                        // BlockUtils.switcherButtonLabel.
                        ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, BlockUtils.switcherButtonLabel, composer, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // The cast requires the state to hold a String; another type throws
                        // ClassCastException, while null passes the cast.
                        ComposeBridge.text((String) this.state.getValue(), composer);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            // Same remember pattern as variant 1, with 18 in place of 12 and the
                            // alternative label.
                            rememberedValue = new StateSetterAction(this.state, 18);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, BlockUtils.switcherAltButtonLabel, composer, 805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
