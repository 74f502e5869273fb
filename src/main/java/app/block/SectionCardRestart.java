/*
 * Holds a section card's title and content, so that invoke can call AppTheme.SectionCard again
 * with them and the stored flags. The changed argument to invoke is unboxed and then discarded.
 */
package app.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-runs AppTheme.SectionCard (case 19 of app.ui.theme.ComposeLambda, the R8-merged restart
 * lambdas, moved here).
 */
public final class SectionCardRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Builds case 19. Here flags reach sectionTitle as its defaults argument, not as changed
     * flags.
     */
    public SectionCardRestart(String text, Function3 content, int changed, int flags) {
        // first must be a String and second a Function3, or the casts in invoke throw. The
        // constructor's changed argument is not kept.
        this.first = text;
        this.second = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        int mask = this.flags;
        Unit unit = Unit.INSTANCE;
        ((Integer) changedValue).intValue();
        // The changed flags are fixed at 49, and the stored flags are passed as defaults.
        AppTheme.SectionCard((String) first, (Function3) second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(49), mask);
        return unit;
    }
}
