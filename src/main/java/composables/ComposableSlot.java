/*
 * Holds the arguments for one ButtonLayout.ActionButton call and replays them each time it is
 * invoked as a two-argument function whose first argument is a Composer. Every invoke passes the
 * same six stored values, so showing a different title, state or handler needs a new instance.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import buttons.ButtonLayout;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

/** Лямбда, вызывающая ButtonLayout.ActionButton с сохранёнными аргументами. */
public final class ComposableSlot implements Function2 {

    public final String title;
    public final Modifier modifier;
    public final boolean withBackground;
    public final boolean enabled;
    public final ComposableLambda content;
    public final Function0 onClick;

    public ComposableSlot(String title, Modifier modifier, boolean withBackground, boolean enabled, ComposableLambda content, Function0 onClick, int flags) {
        this.title = title;
        this.modifier = modifier;
        this.withBackground = withBackground;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws ClassCastException; the second
        // argument is never read.
        Composer composer = (Composer) obj;
        // The changed-flags value comes from the Compose runtime helper and is passed to
        // ActionButton together with the composer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ButtonLayout.ActionButton(this.title, this.modifier, this.withBackground, this.enabled, this.content, this.onClick, composer, changed);
        // Unit.INSTANCE is the function's result on every call, whatever ActionButton did.
        return Unit.INSTANCE;
    }
}
