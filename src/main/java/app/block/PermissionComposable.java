/*
 * Composable bodies for a permission prompt, chosen by variant. Variant 0 shows a button that
 * opens this app's details settings, variant 1 a button that opens accessibility settings, and any
 * other variant composes BlockerScreens.AdminPrompt. Both button variants remember a
 * SettingsNavigationAction keyed on context and onDone, and that action calls onDone after
 * starting the settings screen. The indices are swapped: variant 0 builds
 * SettingsNavigationAction(1), and variant 1 builds SettingsNavigationAction(0).
 */
package app.block;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

public final class PermissionComposable implements Function2 {
    /**
     * 0 and 1 select a button; every other value reaches the AdminPrompt branch.
     */
    public final int variant;
    public final Context context;
    public final Function0 onDone;

    /**
     * Whatever i is, this constructor yields variant 2, the AdminPrompt branch.
     */
    public PermissionComposable(int i, Context context, Function0 onDone) {
        this.variant = 2;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Skip the body when nothing changed and recomposition is not forced
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        Context context = this.context;
                        // context is compared by identity and onDone by equals; the
                        // non-short-circuit | keeps both slot reads happening on every pass, so
                        // later slots stay aligned.
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Function0 onDone = this.onDone;
                        boolean changed = contextChanged | composerImpl.changed(onDone);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The action is rebuilt on first composition or when either key changed;
                        // otherwise the stored one is reused.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // SettingsNavigationAction treats any non-zero value such as 1 as its
                            // app-details branch, which opens the page for this package.
                            rememberedValue = new SettingsNavigationAction(1, context, onDone);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, BlockUtils.appDetailsButtonLabel, composer, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        Context context = this.context;
                        boolean contextChanged = composerImpl.changedInstance(context);
                        Function0 onDone = this.onDone;
                        boolean changed = contextChanged | composerImpl.changed(onDone);
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // 0 is SettingsNavigationAction's accessibility-settings branch.
                            rememberedValue = new SettingsNavigationAction(0, context, onDone);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, null, BlockUtils.accessibilityButtonLabel, composer, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // obj2 is not read here. AdminPrompt always gets the flags from RecomposeScopeImplKt.updateChangedFlags(49).
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    // AdminPrompt gets the same context and onDone that the button variants use.
                    BlockerScreens.AdminPrompt(this.context, this.onDone, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * marker is never read; it only gives this constructor a signature distinct from the one
     * above, and here i is stored as the variant.
     */
    public PermissionComposable(Context context, Function0 function0, int i, byte marker) {
        this.variant = i;
        this.context = context;
        this.onDone = function0;
    }
}
