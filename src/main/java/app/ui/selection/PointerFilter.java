/*
 * Implementations build a DelegatableNode for a given InteractionSource; the interface also
 * declares hashCode.
 */
package app.ui.selection;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface PointerFilter {
    DelegatableNode createNode(InteractionSource focusState);

    @Override
    int hashCode();
}
