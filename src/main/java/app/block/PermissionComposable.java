package app.block;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class PermissionComposable implements nc.m_2 {
    public final int variant;
    public final Context context;
    public final Function0 onDone;

    /**
     * This constructor fixes variant 2, the AdminPrompt branch. The four-argument constructor,
     * whose byte only tells the overloads apart, takes the variant from i.
     */
    public PermissionComposable(int i, Context context, Function0 onDone) {
        this.variant = 2;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 shows the app-details button and 1 the accessibility button. Any other value
        // shows AdminPrompt.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    d1.i0_2 composerImpl = (d1.i0_2) composer;
                    // Skip the body when nothing changed and recomposition is not forced
                    if (composerImpl.O(forceBit, shouldCompose)) {
                        Context context = this.context;
                        boolean contextChanged = composerImpl.h(context);
                        Function0 onDone = this.onDone;
                        boolean changed = contextChanged | composerImpl.f(onDone);
                        Object rememberedValue = composerImpl.L();
                        // The action is rebuilt when context or onDone changed or nothing is
                        // stored yet, so a replaced context or callback is picked up.
                        if (changed || rememberedValue == d1.m_2.a) {
                            // Navigation variant 1 opens app-details settings. The numbering is
                            // crossed between the two classes, so variant 0 here pairs with
                            // navigation 1.
                            rememberedValue = new SettingsNavigationAction(1, context, onDone);
                            composerImpl.i0(rememberedValue);
                        }
                        a1.t_2.e((Function0) rememberedValue, null, false, null, null, null, BlockUtils.appDetailsButtonLabel, composer, 805306368, 510);
                    } else {
                        composerImpl.R();
                    }
                    return yb.d0_2.a;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    d1.i0_2 composerImpl = (d1.i0_2) composer;
                    if (composerImpl.O(forceBit, shouldCompose)) {
                        Context context = this.context;
                        boolean contextChanged = composerImpl.h(context);
                        Function0 onDone = this.onDone;
                        boolean changed = contextChanged | composerImpl.f(onDone);
                        Object rememberedValue = composerImpl.L();
                        if (changed || rememberedValue == d1.m_2.a) {
                            // Navigation variant 0 opens accessibility settings.
                            rememberedValue = new SettingsNavigationAction(0, context, onDone);
                            composerImpl.i0(rememberedValue);
                        }
                        a1.t_2.e((Function0) rememberedValue, null, false, null, null, null, BlockUtils.accessibilityButtonLabel, composer, 805306368, 510);
                    } else {
                        composerImpl.R();
                    }
                    return yb.d0_2.a;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // obj2 is not read here. AdminPrompt always gets the flags from d1.h_2.E(49).
                    int changedFlags = d1.h_2.E(49);
                    BlockerScreens.AdminPrompt(this.context, this.onDone, composer, changedFlags);
                    return yb.d0_2.a;
                }
        }
    }

    public PermissionComposable(Context context, Function0 function0, int i, byte marker) {
        this.variant = i;
        this.context = context;
        this.onDone = function0;
    }
}
