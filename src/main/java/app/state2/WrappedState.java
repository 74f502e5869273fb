package app.state2;

public final class WrappedState implements PartsOrderFragment {
    public final StateList value;

    public WrappedState(StateList value) {
        this.value = value;
    }

    /**
     * Never reports empty, not even when value is null.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final StateList getValue() {
        return this.value;
    }
}
