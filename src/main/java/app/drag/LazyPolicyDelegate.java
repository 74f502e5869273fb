/*
 * Implements WindowInsets by reading a snapshot MutableState on every query. The four side getters
 * therefore follow whatever insets the state holds at the moment of the call, and Compose's
 * snapshot system can track those reads. The state starts with the insets given to the
 * constructor.
 */
package app.drag;

import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.runtime.MutableState;

// Forwards every side to the insets currently held in state.
public final class LazyPolicyDelegate implements WindowInsets {

    /**
     * Public, so other code can replace the insets. Under structuralEqualityPolicy, writing insets
     * equal to the current ones does not count as a change.
     */
    public final MutableState delegate;

    public LazyPolicyDelegate(WindowInsets insets) {
        this.delegate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(insets, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getLeft(androidx.compose.ui.unit.Density t, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        // Left and right take the layout direction so the held insets can decide which side is the
        // start. Top and bottom don't need it.
        return ((WindowInsets) this.delegate.getValue()).getLeft(t, layoutDirection);
    }

    @Override
    public final int getTop(androidx.compose.ui.unit.Density t) {
        return ((WindowInsets) this.delegate.getValue()).getTop(t);
    }

    @Override
    public final int getRight(androidx.compose.ui.unit.Density t, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return ((WindowInsets) this.delegate.getValue()).getRight(t, layoutDirection);
    }

    @Override
    public final int getBottom(androidx.compose.ui.unit.Density t) {
        return ((WindowInsets) this.delegate.getValue()).getBottom(t);
    }
}
