package app.drag;

import layout.WindowInsets;

import runtime.ReadableState;

// Forwards every side to the insets currently held in state.
public final class LazyPolicyDelegate implements WindowInsets {

    /**
     * Holds the current insets, so replacing the value changes what every getter returns.
     */
    public final ReadableState delegate;

    /**
     * The insets given here are only the starting value.
     */
    public LazyPolicyDelegate(WindowInsets insets) {
        this.delegate = runtime.ComposerUtils.mutableStateOf(insets);
    }

    @Override
    public final int getLeft(unit.ScreenNavigator t, unit.LayoutDirection layoutDirection) {
        // Each getter casts the current value; anything other than WindowInsets throws
        // ClassCastException here.
        return ((WindowInsets) this.delegate.getValue()).getLeft(t, layoutDirection);
    }

    @Override
    public final int getTop(unit.ScreenNavigator t) {
        return ((WindowInsets) this.delegate.getValue()).getTop(t);
    }

    @Override
    public final int getRight(unit.ScreenNavigator t, unit.LayoutDirection layoutDirection) {
        return ((WindowInsets) this.delegate.getValue()).getRight(t, layoutDirection);
    }

    @Override
    public final int getBottom(unit.ScreenNavigator t) {
        return ((WindowInsets) this.delegate.getValue()).getBottom(t);
    }
}
