/*
 * Two-argument Compose function that redraws AppUtils.clickableInfoRow with a stored modifier,
 * title, subtitle, enabled flag, color and click handler. invoke casts its first argument to
 * Composer and casts the second to Integer only as a check. It passes changed, with bit 0 set
 * through updateChangedFlags, and defaultFlags as stored.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.helpers.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    /**
     * Kept as a raw long, matching the way Compose represents a color as an inline value over a
     * long.
     */
    public final long color;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public TitledContentLambda(Modifier modifier, String title, String subtitle,
                               boolean enabled, long color, Function0 onClick, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For changed 0 the mask passed is updateChangedFlags(1).
        AppUtils.clickableInfoRow(this.modifier, this.title, this.subtitle, this.enabled, this.color, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
