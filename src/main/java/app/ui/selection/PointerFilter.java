package app.ui.selection;

import interaction.FocusState;
import nodes.NodeInstance;

/**
 * Creates the node that handles the given focus state.
 */
public interface PointerFilter {
    NodeInstance createNode(FocusState focusState);

    @Override
    int hashCode();
}
