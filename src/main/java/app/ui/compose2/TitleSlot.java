/*
 * Holds every argument of one e_2.b call, including title, and replays that call each time it is
 * invoked with a Composer, passing flags derived from the stored changed value.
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

public final class TitleSlot implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final Painter painter;
    public final Function0 onClick;
    public final Function3 content;
    public final long textColor;
    public final long backgroundColor;
    /**
     * Flags saved at construction; invoke never uses its own second argument for them.
     */
    public final int changed;

    public TitleSlot(String title, Modifier modifier, Painter painter, Function0 onClick, Function3 content, long textColor, long backgroundColor, int changed) {
        this.title = title;
        this.modifier = modifier;
        this.painter = painter;
        this.onClick = onClick;
        this.content = content;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast above only checks the incoming flags' type and throws
        // ClassCastException for anything else; the stored flags, with the lowest bit set, pass
        // through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        e_2.b(title, modifier, painter, onClick, content, textColor, backgroundColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
