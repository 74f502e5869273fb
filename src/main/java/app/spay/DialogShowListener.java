/*
 * Runs one of two actions when a dialog is shown, chosen by kind, against an untyped target. Kind
 * 0 treats the target as a BottomSheetBehavior and calls C(3) on it if it is non-null. Every other
 * kind passes the target, cast to MainDialogFragment, and the dialog to MainDialogFragment.h.
 */
package app.spay;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.evtatia.sdk.kassa.payments.ui.MainDialogFragment;

public final class DialogShowListener
implements DialogInterface.OnShowListener {
    public final int kind;
    public final Object target;

    public DialogShowListener(Object object, int n2) {
        this.kind = n2;
        this.target = object;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                // A target whose type does not match kind fails here with ClassCastException.
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)this.target;
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.C(3);
                }
                return;
            }
            default: {
                MainDialogFragment.h((MainDialogFragment)this.target, dialogInterface);
                return;
            }
        }
    }
}
