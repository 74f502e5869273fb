package app.block;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class SwitchComposable implements nc.m_2 {
    public final int variant;
    public final Function0 onClick;

    /**
     * This constructor selects variant 1, the ScheduleScreen branch. The one-argument constructor
     * selects variant 0, the button.
     */
    public SwitchComposable(int i, Function0 onClick) {
        this.variant = 1;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 draws a button that calls onClick. Any other value shows ScheduleScreen.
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
                        n1.c_2 label = BlockUtils.switchButtonLabel;
                        a1.t_2.e(this.onClick, null, false, null, null, null, label, composer, 805306368, 510);
                    } else {
                        composerImpl.R();
                    }
                    return yb.d0_2.a;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // obj2 is not read here. ScheduleScreen always gets the flags from
                    // d1.h_2.E(1).
                    int changedFlags = d1.h_2.E(1);
                    BlockerScreens.ScheduleScreen(this.onClick, composer, changedFlags);
                    return yb.d0_2.a;
                }
        }
    }

    public SwitchComposable(Function0 onClick) {
        this.variant = 0;
        this.onClick = onClick;
    }
}
