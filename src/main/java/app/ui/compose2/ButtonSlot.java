/*
 * Holds every argument of one e_2.d call and replays that call each time it is invoked with a
 * Composer, adding flags derived from the stored changed value and passing changedForDefault as it
 * was given.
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

public final class ButtonSlot implements Function2 {
    public final Modifier modifier;
    public final Painter painter;
    public final Function0 onClick;
    public final Function3 content;
    public final Function3 trailingContent;
    public final long textColor;
    public final long backgroundColor;
    public final boolean enabled;
    public final int changed;
    /**
     * Passed to e_2.d untouched as its last argument, unlike changed, which is altered before use.
     */
    public final int changedForDefault;

    public ButtonSlot(Modifier modifier, Painter painter, Function0 onClick, Function3 content, Function3 trailingContent, long textColor, long backgroundColor, boolean enabled, int changed, int changedForDefault) {
        this.modifier = modifier;
        this.painter = painter;
        this.onClick = onClick;
        this.content = content;
        this.trailingContent = trailingContent;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.changed = changed;
        this.changedForDefault = changedForDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast above only checks the incoming flags' type, so a non-Integer throws
        // ClassCastException; their value is not used, and the stored changed gets its lowest bit
        // set and passes through updateChangedFlags instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        e_2.d(modifier, painter, onClick, content, trailingContent, textColor, backgroundColor, enabled, composer, changedFlags, changedForDefault);
        return Unit.INSTANCE;
    }
}
