/*
 * Holds every argument of one e_2.c call and replays that call each time it is invoked with a
 * Composer, passing the stored values unchanged along with flags derived from the stored changed
 * value.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.evtatia.sdk.kassa.payments.model.mapper.e_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ActionSlot implements Function2 {
    public final Modifier modifier;
    public final Painter painter;
    public final Function0 onClick;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final long textColor;
    public final long backgroundColor;
    public final boolean enabled;
    /**
     * Flags saved at construction; invoke derives the flags it passes on from this value, never
     * from its own second argument.
     */
    public final int changed;

    public ActionSlot(Modifier modifier, Painter painter, Function0 onClick, Function3 leadingContent, Function3 trailingContent, long textColor, long backgroundColor, boolean enabled, int changed) {
        this.modifier = modifier;
        this.painter = painter;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast just above only checks the type of the incoming flags, so a non-Integer
        // throws ClassCastException, and their value is ignored; the stored flags get their lowest
        // bit set and go through updateChangedFlags before use.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        e_2.c(modifier, painter, onClick, leadingContent, trailingContent, textColor, backgroundColor, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
