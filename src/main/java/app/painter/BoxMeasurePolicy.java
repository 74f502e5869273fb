/*
 * Measure policy that ignores its children list and reports a size taken from the constraints via
 * r3.a_2.j and r3.a_2.i, with no alignment lines and an empty placement.
 */
package app.painter;

import java.util.List;

import app.compose.lambda.MeasurePolicy;
import app.compose.lambda.MeasureResult;
import collections.EmptyMaps;
import app.compose.lambda.v0_2;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final MeasureResult measure(v0_2 density, List list, long j) {
        Functions emptyPlacement = Functions.EMPTY_PLACEMENT;
        return density.p(r3.a_2.j(j), r3.a_2.i(j), EmptyMaps.EMPTY, emptyPlacement);
    }
}
