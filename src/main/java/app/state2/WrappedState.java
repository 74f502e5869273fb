/*
 * Holds a kotlinx.coroutines NodeList as an Incomplete state that always reports itself inactive
 * and returns the stored list as it was given.
 */
package app.state2;

public final class WrappedState implements kotlinx.coroutines.Incomplete {
    public final kotlinx.coroutines.NodeList value;

    public WrappedState(kotlinx.coroutines.NodeList value) {
        this.value = value;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final kotlinx.coroutines.NodeList getList() {
        return this.value;
    }
}
