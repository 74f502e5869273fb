/*
 * Layout policy that also acts as a g_2: each measure pass stores the incoming constraints in
 * sizeFlow, then k passes that flow, wrapped in a StateFlowAdapter with argument 2, to w0_2.l with
 * the request.
 */
package app.painter;

import app.compose.lambda.MeasurableMeasurePolicy;
import app.compose.lambda.Measurable;
import app.compose.lambda.MeasureResult;
import app.compose.lambda.NodeActionFunction;
import app.compose.lambda.Placeable;
import b8.g_2;
import collections.EmptyMaps;
import flow.StateFlowAdapter;
import loader.Request;
import mf.h1_2;
import mf.w0_2;
import app.compose.lambda.v0_2;

public final class SizeMeasurePolicy implements g_2, MeasurableMeasurePolicy {
    /**
     * Starts at zero constraints so k has a value before the first measure.
     */
    public final h1_2 sizeFlow = w0_2.c(new r3.a_2(ImageDefaults.zeroConstraints));

    @Override
    public final MeasureResult measure(v0_2 density, Measurable measurable, long j) {
        this.sizeFlow.m(null, new r3.a_2(j));
        Placeable placeable = measurable.measure(j);
        final int i = placeable.width;
        final int i2 = placeable.height;
        return density.p(i, i2, EmptyMaps.EMPTY, new NodeActionFunction(placeable, 1));
    }

    @Override
    public final Object k(Request request) {
        return w0_2.l(new StateFlowAdapter(this.sizeFlow, 2), request);
    }
}
