package app.ui.selection;

import modifier.ModifierNode;
import nodes.KeyedNode;

/**
 * Base for keyed selection nodes. noKey is a shared marker instance.
 */
public abstract class BaseSelectionNode extends ModifierNode implements KeyedNode {
    public static final EmptyMarker noKey = new EmptyMarker();
}
