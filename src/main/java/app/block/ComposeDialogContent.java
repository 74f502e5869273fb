/*
 * Composable body for a dialog's save button. It builds a SaveScheduleAction from a context, a
 * completion callback and four MutableState holders, and passes that action to a Material 3 Button
 * labelled by BlockUtils.saveDialogButtonLabel. The action is remembered in the slot table and
 * rebuilt only when context or onDone changes. The four states are captured as they stand when the
 * action is built.
 */
package app.block;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.MutableState;


import kotlin.jvm.functions.Function0;

public final class ComposeDialogContent implements Function2 {
    public final Context context;
    public final Function0 onDone;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public ComposeDialogContent(Context context, Function0 onDone, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.context = context;
        this.onDone = onDone;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldCompose = (intValue & 3) != 2;
        int forceBit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip the body when nothing changed and recomposition is not forced
        if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
            Context context = this.context;
            // changedInstance compares context by identity, while changed compares onDone by
            // equals.
            boolean contextChanged = composerImpl.changedInstance(context);
            Function0 onDone = this.onDone;
            // The non-short-circuit | makes both checks run on every pass; each check reads and
            // updates its own slot, so skipping one would shift the slots read afterwards.
            boolean changed = contextChanged | composerImpl.changed(onDone);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Arguments are positional, with the two leading states, then context and onDone,
                // then the other two states; the trailing 1 selects SaveScheduleAction's variant.
                SaveScheduleAction saveAction = new SaveScheduleAction(firstState, secondState, context, onDone, thirdState, fourthState, 1);
                composerImpl.updateRememberedValue(saveAction);
                rememberedValue = saveAction;
            }
            ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, BlockUtils.saveDialogButtonLabel, composer, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
