package app.ui.selection;

import modifier.ModifierNode;
import nodes.DelegatableNode;
import nodes.KeyedNode;

/**
 * Node wrapping a SelectionListener. Every instance returns the same shared emptyKey.
 */
public final class SelectionWrapper extends ModifierNode implements KeyedNode {
    public static final EmptyMarker emptyKey;
    public final DelegatableNode delegate;

    static {
        emptyKey = new EmptyMarker();
    }

    public SelectionWrapper(SelectionListener contextual) {
        super();
        // The listener must also be a DelegatableNode, or this cast throws ClassCastException.
        this.delegate = (DelegatableNode) contextual;
    }

    @Override
    public final Object getNodeKey() {
        return emptyKey;
    }
}
