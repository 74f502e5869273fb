/*
 * Restart block for ButtonComponents.ShowTimestamp that keeps its index and long timestamp
 * arguments. Both kinds make the same call.
 */
package ui.platform;

import androidx.compose.runtime.Composer;

import d1.ComposerUtils;

import nc.Function2;

import yb.Unit;

public final class LongArgComposable implements Function2 {
    public final int changed;
    public final int index;
    public final long timestamp;
    public final int kind;

    /**
     * Parameter order is index, changed, kind, timestamp; changed and kind are both int, so
     * swapping them still compiles.
     */
    public LongArgComposable(int index, int changed, int kind, long timestamp) {
        this.kind = kind;
        this.index = index;
        this.timestamp = timestamp;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Bit 0 forces the re-run; the saved timestamp is passed unchanged.
                ButtonComponents.ShowTimestamp(this.index, this.timestamp, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ButtonComponents.ShowTimestamp(this.index, this.timestamp, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
