/*
 * Lets an ImagePainter act as a g_2: k wraps the painter's sizeFlow in a StateFlowAdapter with
 * argument 1 and hands it, with the request, to w0_2.l.
 */
package app.painter;

import b8.g_2;
import flow.StateFlowAdapter;
import loader.Request;
import mf.h1_2;
import mf.w0_2;

public final class PainterFlowAdapter implements g_2 {
    public final ImagePainter painter;

    public PainterFlowAdapter(ImagePainter painter) {
        this.painter = painter;
    }

    @Override
    public final Object k(Request request) {
        h1_2 sizeFlow = painter.sizeFlow;
        return w0_2.l(new StateFlowAdapter(sizeFlow, 1), request);
    }
}
