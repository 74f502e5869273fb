/*
 * Traversable Modifier.Node that holds a SelectionListener as a DelegatableNode and reports one
 * shared static traverse key.
 */
package app.ui.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.TraversableNode;

public final class SelectionWrapper extends Modifier.Node implements TraversableNode {
    public static final EmptyMarker emptyKey;
    public final DelegatableNode delegate;

    static {
        emptyKey = new EmptyMarker();
    }

    public SelectionWrapper(SelectionListener contextual) {
        super();
        // The listener is cast, so one that is not also a DelegatableNode throws
        // ClassCastException here.
        this.delegate = (DelegatableNode) contextual;
    }

    @Override
    public final Object getTraverseKey() {
        // All instances return the same emptyKey object, distinct by identity from
        // BaseSelectionNode.noKey.
        return emptyKey;
    }
}
