/*
 * Abstract traversable Modifier.Node base holding one shared EmptyMarker, noKey, created at class
 * load.
 */
package app.ui.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public abstract class BaseSelectionNode extends Modifier.Node implements TraversableNode {
    public static final EmptyMarker noKey = new EmptyMarker();
}
