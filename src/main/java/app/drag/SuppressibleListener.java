/*
 * A modifier node that passes each semantics event to its callback unless suppressed is set. It
 * reports itself as dispatchable and returns EmptyValue.INSTANCE as its value.
 */
package app.drag;

import node.SemanticsNode;
import node.TraversableNode;

public final class SuppressibleListener extends modifier.ModifierNode implements TraversableNode, SemanticsNode {

    public boolean suppressed;
    /**
     * Must be set before onEvent runs while suppressed is false; otherwise the call throws
     * NullPointerException.
     */
    public app.dispatch.ContinuationTask callback;

    @Override
    public final Object getValue() {
        return EmptyValue.INSTANCE;
    }

    @Override
    public final boolean isDispatchable() {
        return true;
    }

    @Override
    public final void onEvent(semantics.SemanticsReceiver receiver) {
        if (!this.suppressed) {
            this.callback.invoke(receiver);
        }
    }
}
