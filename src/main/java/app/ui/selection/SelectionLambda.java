/*
 * Function0 whose index picks one of three operations on a MagnifierNode, which uses them for read
 * observation, its semantics value and its derived position.
 */
package app.ui.selection;

import geometry.InsetsUpdate;
import kotlin.jvm.functions.Function0;
import positioning.Coordinates;
import core.UnitValue;

public final class SelectionLambda implements Function0 {
    public final int index;
    public final MagnifierNode owner;

    public SelectionLambda(MagnifierNode magnifierNode, int i) {
        this.index = i;
        this.owner = magnifierNode;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MagnifierNode magnifierNode = this.owner;
        // 0: refresh the magnifier, 1: current offset, otherwise: position of the node
        switch (i) {
            case 0:
                magnifierNode.updateMagnifier();
                return UnitValue.INSTANCE;
            case 1:
                // A new InsetsUpdate is made from the field on each call, so semantics readers get
                // the latest offset.
                long j = magnifierNode.currentOffset;
                return new InsetsUpdate(j);
            default:
                Coordinates value = (Coordinates) magnifierNode.positionStateHolder.getValue();
                // Until coordinates are stored the result is the unspecified offset; after that it
                // is what Coordinates.getOffset gives for the packed zero offset.
                long offset = value != null ? value.getOffset(0L) : 9205357640488583168L;
                return new InsetsUpdate(offset);
        }
    }
}
