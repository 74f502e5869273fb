/*
 * Pointer and key callbacks; both default to returning false, so implementors override only the
 * ones they handle.
 */
package app.ui.selection;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerEvent;

public interface SelectionListener {
    default boolean onPointer(PointerEvent pointerEvent) {return false;}
    default boolean onKey(KeyEvent keyEvent) {return false;}
}
