package app.ui.selection;

import input.KeyInput;
import ui.pointer.WindowInsetsHolder;

/**
 * Both handlers return false by default, so implementers override only the events they handle.
 */
public interface SelectionListener {
    default boolean onPointer(WindowInsetsHolder pointerEvent) {return false;}
    default boolean onKey(KeyInput keyEvent) {return false;}
}
