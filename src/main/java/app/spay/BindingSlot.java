/*
 * Pairs a BindingData with a StateHolder kept as its callback, both fixed at construction.
 */
package app.spay;

public final class BindingSlot extends SpannableUtils {
    public final BindingData data;
    public final StateHolder callback;

    public BindingSlot(BindingData bindingData, StateHolder stateHolder) {
        this.data = bindingData;
        this.callback = stateHolder;
    }
}
