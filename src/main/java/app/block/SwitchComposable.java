/*
 * Two composable bodies around one click callback. Variant 0 draws a Material 3 Button labelled
 * BlockUtils.switchButtonLabel that calls onClick directly. Any other variant composes
 * BlockerScreens.ScheduleScreen with onClick.
 */
package app.block;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

public final class SwitchComposable implements Function2 {
    public final int variant;
    public final Function0 onClick;

    /**
     * i is not read; this constructor always yields variant 1, the ScheduleScreen branch.
     */
    public SwitchComposable(int i, Function0 onClick) {
        this.variant = 1;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skip the body when nothing changed and recomposition is not forced
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        Function3 label = BlockUtils.switchButtonLabel;
                        // onClick is passed as is rather than remembered, because it is already a
                        // final field of this object.
                        ButtonKt.Button(this.onClick, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // obj2 is not read here. ScheduleScreen always gets the flags from
                    // RecomposeScopeImplKt.updateChangedFlags(1).
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    BlockerScreens.ScheduleScreen(this.onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Selects variant 0, the button branch.
     */
    public SwitchComposable(Function0 onClick) {
        this.variant = 0;
        this.onClick = onClick;
    }
}
