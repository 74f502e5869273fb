/*
 * No-argument callback that writes a fixed value, chosen by kind, into one MutableState each time
 * it is invoked.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.v0_2;

import app.block.BlockerScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * The state must accept the value its kind writes: null for kinds 0, 2 and 3, an empty string
     * for 10 and 12, an Integer for 13 to 15, and a Boolean for the other kinds except 8.
     */
    public final MutableState state;
    public final int kind;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(Boolean.TRUE);
                break;
            case 8:
                // Kind 8 sets nothing directly; it posts a runnable built from the state and 26 to
                // BlockerScreens.mainHandler, so any effect happens later on that handler's
                // looper.
                BlockerScreens.mainHandler.post(new v0_2(this.state, 26));
                break;
            case 9:
                this.state.setValue(Boolean.FALSE);
                break;
            case 10:
                this.state.setValue("");
                break;
            case 11:
                this.state.setValue(Boolean.TRUE);
                break;
            case 12:
                this.state.setValue("");
                break;
            case 13:
                // Kinds 13, 14 and 15 store 0, 1 and 2; for example, kind 14 leaves the state at
                // 1.
                this.state.setValue(0);
                break;
            case 14:
                this.state.setValue(1);
                break;
            case 15:
                this.state.setValue(2);
                break;
            case 16:
                this.state.setValue(Boolean.TRUE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            // Any kind not listed, such as 18 or a negative number, writes false in the same way
            // as kind 17.
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
