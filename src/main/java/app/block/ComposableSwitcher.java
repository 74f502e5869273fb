package app.block;

import app.ui.p3_2;
import app.ui.r5_2;

import androidx.compose.runtime.Composer;

import d1.b1_2;

import kotlin.jvm.functions.Function0;

public final class ComposableSwitcher implements nc.m_2 {
    public final int variant;
    public final b1_2 state;

    public ComposableSwitcher(b1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws p3_2 around StateContent, and 2 shows the state's text. Variants 1 and
        // any value above 2 draw a button whose action is stored.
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
                        // StateContent is built with variant 0 and the same state object this
                        // switcher holds.
                        p3_2.a(null, 0L, 0L, 0.0F, null, n1.d_2.d(1335900618, new StateContent(this.state, 0), composer), composer,
                                196608);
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
                        Object rememberedValue = composerImpl.L();
                        // The action is built only when nothing is stored yet, with no change
                        // check. It keeps the state object it was first made with.
                        if (rememberedValue == d1.m_2.a) {
                            rememberedValue = new ru.evtatia.sdk.auth.phone.confirm.presentation.e_2(this.state, 12);
                            composerImpl.i0(rememberedValue);
                        }
                        // The flags are 805306374, which is 805306368 | 6, unlike the 805306368
                        // passed by the other buttons in this file.
                        a1.t_2.e((Function0) rememberedValue, null, false, null, null, null, BlockUtils.switcherButtonLabel, composer, 805306374, 510);
                    } else {
                        composerImpl.R();
                    }
                    return yb.d0_2.a;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    d1.i0_2 composerImpl = (d1.i0_2) composer;
                    if (composerImpl.O(forceBit, shouldCompose)) {
                        // state must hold a String here. Any other type throws ClassCastException,
                        // while a null value passes the cast as null.
                        r5_2.c((String) this.state.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262142);
                    } else {
                        composerImpl.R();
                    }
                    return yb.d0_2.a;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    d1.i0_2 composerImpl = (d1.i0_2) composer;
                    if (composerImpl.O(forceBit, shouldCompose)) {
                        Object rememberedValue = composerImpl.L();
                        // This is the same stored-once action as variant 1, but built with code 18
                        // and shown with switcherAltButtonLabel.
                        if (rememberedValue == d1.m_2.a) {
                            rememberedValue = new ru.evtatia.sdk.auth.phone.confirm.presentation.e_2(this.state, 18);
                            composerImpl.i0(rememberedValue);
                        }
                        a1.t_2.e((Function0) rememberedValue, null, false, null, null, null, BlockUtils.switcherAltButtonLabel, composer, 805306374, 510);
                    } else {
                        composerImpl.R();
                    }
                    return yb.d0_2.a;
                }
        }
    }
}
