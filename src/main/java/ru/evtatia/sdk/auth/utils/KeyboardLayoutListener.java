/*
 * Global layout listener with two behaviours, chosen by the constructor used. Kind 0 checks on
 * every layout pass whether the keyboard is showing and writes the answer into a Compose
 * MutableState. Kind 1 hands each pass to MainDialogFragment.onKeyboardLayoutChanged with the
 * stored view.
 */
package ru.evtatia.sdk.auth.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View view;
    /**
     * Holds the MutableState for kind 0 or the MainDialogFragment for kind 1. The matching
     * constructor sets it together with kind, so the cast in onGlobalLayout fits.
     */
    public final Object target;


    public KeyboardLayoutListener(View view, MutableState mutableState) {
        this.kind = 0;
        this.view = view;
        this.target = mutableState;
    }

    public KeyboardLayoutListener(MainDialogFragment mainDialogFragment, View view) {
        this.kind = 1;
        this.target = mainDialogFragment;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                Rect rect = new Rect();
                View view = this.view;
                view.getWindowVisibleDisplayFrame(rect);
                // Root height 2000 with a visible bottom of 1400 leaves 600 hidden, which is above
                // 400, so the state becomes true. A bottom of 1900 leaves 100 hidden and gives
                // false.
                int height = view.getRootView().getHeight();
                // keyboard counts as shown when it covers more than 20% of the root view
                ((MutableState) target).setValue(Boolean.valueOf(((double) (height - rect.bottom)) > ((double) height) * 0.2d));
                break;
            default:
                MainDialogFragment.onKeyboardLayoutChanged((MainDialogFragment) this.target, this.view);
        }

    }
}
