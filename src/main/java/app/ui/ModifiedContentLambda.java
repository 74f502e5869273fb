/*
 * Holds the arguments for ModifiedContentComposables.ModifiedContent and replays them when invoked
 * with a Composer, returning core.Unit.INSTANCE. Two stored ints travel along: flags is adjusted
 * before the call, while changed is passed through untouched as the last argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifiedContentLambda implements functions.Function2 {
    public final Modifier modifier;
    public final functions.Function2 title;
    public final functions.Function2 subtitle;
    public final functions.Function2 leadingIcon;
    public final functions.Function2 trailingIcon;
    public final int style;
    public final long titleColor;
    public final long subtitleColor;
    public final shapes.ShapeSpec shape;
    public final composable.ComposableFunction body;
    public final int flags;
    public final int changed;

    public ModifiedContentLambda(Modifier modifier, functions.Function2 title, functions.Function2 subtitle,
                                              functions.Function2 leadingIcon, functions.Function2 trailingIcon, int style,
                                              long titleColor, long subtitleColor, shapes.ShapeSpec shape,
                                              composable.ComposableFunction body, int flags, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.style = style;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.shape = shape;
        this.body = body;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * composer must be a Composer and flag an Integer, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer composerParam = (Composer) composer;
        ((Integer) flag).intValue();
        // For example, stored flags of 6 become 6 | 1 = 7 before updateChangedFlags; flags that
        // already have bit 0 set, such as 7, are left as they are by the OR.
        int compositionChanged = runtime.ComposerUtils.updateChangedFlags(this.flags | 1);
        // title, subtitle, leadingIcon and trailingIcon are all Function2, and titleColor and
        // subtitleColor are both long, so the order here must follow ModifiedContent's parameters;
        // a swap would still compile.
        ModifiedContentComposables.ModifiedContent(
            modifier, title, subtitle, leadingIcon, trailingIcon,
            style, titleColor, subtitleColor, shape, body,
            composerParam, compositionChanged, this.changed
        );
        return core.Unit.INSTANCE;
    }
}
