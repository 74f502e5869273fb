/*
 * Stores the arguments of one text-style composable call so Compose can run it again on
 * recomposition. invoke picks the target by kind and forwards the saved text, modifier and enabled
 * flag with refreshed change flags. Kind 0 calls ListItemRenderersKt.drawText, kind 1 calls
 * UiHelpers.checkmarkItem, and any other kind calls f_2.H.
 */
package ui.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.util.UiHelpers;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IconContentComposable implements Function2 {
    /**
     * Selects the call in invoke: 0 for drawText, 1 for checkmarkItem, anything else for f_2.H.
     */
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;

    public IconContentComposable(String text, Modifier modifier, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * This shorter constructor always selects kind 1, the checkmarkItem branch.
     */
    public IconContentComposable(String text, boolean enabled, Modifier modifier, int changed) {
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Setting bit 0 of the saved flags marks the call as forced, so the re-run
                // composable does not skip itself.
                ListItemRenderersKt.drawText(text, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                UiHelpers.checkmarkItem(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer2, modifier, text, enabled);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerObj;
                ru.evtatia.sdk.kassa.payments.model.mapper.f_2.H(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer3, modifier, text, enabled);
                return Unit.INSTANCE;
        }
    }
}
