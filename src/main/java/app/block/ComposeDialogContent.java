package app.block;

import android.content.Context;

import androidx.compose.runtime.Composer;

import d1.b1_2;

import kotlin.jvm.functions.Function0;

public final class ComposeDialogContent implements nc.m_2 {
    public final Context context;
    public final Function0 onDone;
    public final b1_2 firstState;
    public final b1_2 secondState;
    public final b1_2 thirdState;
    public final b1_2 fourthState;

    public ComposeDialogContent(Context context, Function0 onDone, b1_2 firstState, b1_2 secondState, b1_2 thirdState, b1_2 fourthState) {
        this.context = context;
        this.onDone = onDone;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits of the flags count here. A value of 2 gives false (6 & 3 = 2),
        // while 0, 1 or 3 give true.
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
            // The save action is rebuilt when context or onDone changed or nothing is stored yet,
            // so a replaced context or callback is picked up.
            if (changed || rememberedValue == d1.m_2.a) {
                r1.a_2 saveAction = new r1.a_2(firstState, secondState, context, onDone, thirdState, fourthState, 1);
                composerImpl.i0(saveAction);
                rememberedValue = saveAction;
            }
            a1.t_2.e((Function0) rememberedValue, null, false, null, null, null, BlockUtils.saveDialogButtonLabel, composer, 805306368, 510);
        } else {
            composerImpl.R();
        }
        return yb.d0_2.a;
    }
}
