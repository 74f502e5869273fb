package app.ui.selection;

import properties.PropertyKey;

/**
 * Semantics key under which MagnifierNode publishes its current offset.
 */
public abstract class SelectionKeys {
    public static final PropertyKey magnifierPositionKey = new PropertyKey("MagnifierPositionInRoot");
}
