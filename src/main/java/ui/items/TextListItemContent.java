/*
 * Stores one call to a primary or secondary text composable so Compose can run it again on
 * recomposition. Kind 0 routes to ApiErrorMapper.showPrimaryText and any other kind to
 * showSecondaryText. Both receive the same text, modifier, text type, tint and enabled flag, with
 * refreshed change flags and the unchanged defaults mask.
 */
package ui.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TextType;

import x8.ApiErrorMapper;

import kotlin.Unit;

public final class TextListItemContent implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final TextType textType;
    public final Color tint;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed through as is on every re-run, unlike changed, which gets bit 0 set before
     * forwarding.
     */
    public final int defaults;

    public TextListItemContent(String text, Modifier modifier, TextType textType, Color tint, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.textType = textType;
        this.tint = tint;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Only kind 0 is tested, so any non-zero kind shows secondary text.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Bit 0 forces the restarted call to run; defaults keeps telling the callee which
                // optional arguments were omitted.
                ApiErrorMapper.showPrimaryText(this.text, this.modifier, this.textType, this.tint, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                // Same flag handling as the primary branch, split into locals before the call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int defaultFlags = this.defaults;
                ApiErrorMapper.showSecondaryText(this.text, this.modifier, this.textType, this.tint, this.enabled, composer2, updateChangedFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
