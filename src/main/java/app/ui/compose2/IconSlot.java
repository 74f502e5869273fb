/*
 * Holds every argument of one e_2.e call, title included, and replays that call each time it is
 * invoked with a Composer, adding flags derived from the stored changed value and passing
 * changedForDefault untouched.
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

public final class IconSlot implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final Painter painter;
    public final Function0 onClick;
    public final Function3 content;
    public final long textColor;
    public final long backgroundColor;
    public final int changed;
    /**
     * Handed to e_2.e as its last argument exactly as given, while changed is modified first.
     */
    public final int changedForDefault;

    public IconSlot(String title, Modifier modifier, Painter painter, Function0 onClick, Function3 content, long textColor, long backgroundColor, int changed, int changedForDefault) {
        this.title = title;
        this.modifier = modifier;
        this.painter = painter;
        this.onClick = onClick;
        this.content = content;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.changedForDefault = changedForDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The preceding Integer cast only verifies the type of the incoming flags and throws
        // ClassCastException otherwise; their value is dropped, and the stored changed, with its
        // lowest bit set, goes through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        e_2.e(title, modifier, painter, onClick, content, textColor, backgroundColor, composer, changedFlags, this.changedForDefault);
        return Unit.INSTANCE;
    }
}
