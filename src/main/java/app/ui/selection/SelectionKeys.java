/*
 * Semantics key for the magnifier position in the root; when values merge, the parent's value is
 * kept.
 */
package app.ui.selection;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionKeys {
    public static final SemanticsPropertyKey magnifierPositionKey = new SemanticsPropertyKey<>("MagnifierPositionInRoot", (parent, child) -> parent);
}
