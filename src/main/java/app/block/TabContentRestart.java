/*
 * A function object that, when called with a Composer and a number, redraws one of three
 * BlockerScreens composables chosen by kind: 6 is StatsPanel, 7 is SettingsMenu and 8 is
 * BlockingSettings. Each gets the stored changedFlags and onClick, the Composer from the first
 * argument, and flags computed from 49. Any other kind draws nothing. The fields are set once in
 * the constructor and only read afterwards.
 */
package app.block;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs one tab of the main screen: kinds 6-8 of the R8-merged
 * ru.evtatia.sdk.auth.confirmationHelp.presentation.ActionButtonContent, moved here.
 */
public final class TabContentRestart implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The argument order differs from the field order: changedFlags comes first and kind comes
     * last.
     */
    public TabContentRestart(int changedFlags, Function0 onClick, int extraFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kinds 6 to 8 pass changedFlags as a leading argument and use the fixed 49 rather
                // than flags derived from changedFlags.
                BlockerScreens.StatsPanel(this.changedFlags, this.onClick, composer7, RecomposeScopeImplKt.updateChangedFlags(49));
                // Every branch returns the Kotlin Unit instance, so Kotlin callers get the value
                // they expect from a function returning Unit.
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                BlockerScreens.SettingsMenu(this.changedFlags, this.onClick, composer8, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                BlockerScreens.BlockingSettings(this.changedFlags, this.onClick, composer9, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
