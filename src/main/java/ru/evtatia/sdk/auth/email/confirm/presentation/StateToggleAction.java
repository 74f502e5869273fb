/*
 * Zero-argument click handler that reads a MutableState and reports a value to a callback.
 * Variants 0 and 1 first flip a Boolean state and differ only in what they report. Variant 0
 * passes the new value, while any other variant leaves the state alone and passes its current
 * String.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateToggleAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    /**
     * Always selects variant 1.
     */
    public StateToggleAction(MutableState isChecked, Function1 callback) {
        this.variant = 1;
        this.state = isChecked;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Function1 callback2 = this.callback;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Example: false becomes true and the callback receives true. The value is read
                // back after setValue, not cached beforehand.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                callback2.invoke(mutableState.getValue());
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // reports the inverse of the new state
                callback2.invoke(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // This branch needs the state to hold a String; a Boolean state would fail the
                // cast.
                String setNewValue = (String) mutableState.getValue();
                callback2.invoke(setNewValue);
                return Unit.INSTANCE;
        }
    }

    public StateToggleAction(Function1 callback, MutableState savedPasswordState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = savedPasswordState;
    }
}
