/*
 * Renders an optional content block followed by a required slot, either directly when mode is 0 or
 * wrapped in ThemedLayout for any other mode. The wrapping branch builds a new instance with mode
 * 0 around the same content and slot and hands it to ThemedLayout.render. The mode 0 branch is
 * therefore what the wrapped lambda runs when it is invoked.
 */
package app.ui;

import androidx.compose.runtime.Composer;

public final class OptionalContentLambda implements functions.Function2 {
    public final int mode;
    public final functions.Function2 content;
    public final composable.ComposableFunction slot;

    public OptionalContentLambda(functions.Function2 content, composable.ComposableFunction slot, int mode) {
        this.mode = mode;
        this.content = content;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        core.Unit unit = core.Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        composable.ComposableFunction slot = this.slot;
        functions.Function2 content = this.content;

        switch (mode) {
            case 0:
                // For changedArg 2, (2 & 3) == 2 gives hasChanges false and forceBit 0; for 3,
                // hasChanges is true and forceBit 1. shouldExecute decides from these whether to
                // draw or to skip to the group end.
                boolean hasChanges = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                
                int integer = 0;
                runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, hasChanges)) {
                    // Both branches open a group, with different keys for the null and non-null
                    // cases, and the single endGroup below closes whichever one was opened, so
                    // start and end stay paired.
                    if (content == null) {
                        composerImpl.startGroup(-1102039173);
                    } else {
                        composerImpl.startGroup(795734342);
                        content.invoke(composer, integer);
                    }
                    composerImpl.endGroup(false);
                    
                    // slot runs after the content group, outside it, and is invoked without a null
                    // check, so it must be non-null in this mode.
                    slot.invoke(composer, integer);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                boolean hasChanges2 = (intValue & 3) != 2;
                int forceBit2 = intValue & 1;
                runtime.ComposerImpl composerImpl2 = (runtime.ComposerImpl) composer;
                if (composerImpl2.shouldExecute(forceBit2, hasChanges2)) {
                    float spacing = ThemedLayout.defaultSize;
                    ThemedLayout.render(
                            composable.ComposableFactory.composableLambda(-459506658, new OptionalContentLambda(content, slot, 0), composer),
                            composer, 438);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
