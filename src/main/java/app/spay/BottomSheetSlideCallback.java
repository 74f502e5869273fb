/*
 * Attaches to a BottomSheetBehavior as its callback and uses the shared SheetController as a gate
 * before changing the sheet's state. Only onSlide acts; state changes are ignored.
 */
package app.spay;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSlideCallback
extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;
    public final SheetController sheetController;

    public BottomSheetSlideCallback(BottomSheetBehavior bottomSheetBehavior, SheetController sheetController) {
        this.behavior = bottomSheetBehavior;
        this.sheetController = sheetController;
    }

    // When the sheet slides below its resting offset, move it back to state 3 unless locked
    @Override
    public final void onSlide(View view, float f2) {
        if (f2 < 0.0F) {
            BottomSheetBehavior bottomSheetBehavior = this.behavior;
            // State 1, dragging, is skipped so the sheet is not forced while the user holds it. An
            // offset of -0.2 while settling resets the sheet to 3, but the same offset mid-drag
            // does not.
            if (bottomSheetBehavior.getState() != 1 && !this.sheetController.isExpandedLocked()) {
                bottomSheetBehavior.setState(3);
            }
        }
    }

    @Override
    public final void onStateChanged(View view, int n2) {
    }
}
