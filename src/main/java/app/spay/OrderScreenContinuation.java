/*
 * Continuation for OrderScreenHandler.loadOrderScreen. Alongside label and result, it has slots
 * for a dispatcher, two handlers and screen data that must survive a suspension.
 */
package app.spay;

public final class OrderScreenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final OrderScreenHandler handler;
    public int label;
    public Object result;
    public kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public OrderScreenHandler savedHandler;
    public OrderScreenHandler otherHandler;
    public ScreenData screenData;

    public OrderScreenContinuation(OrderScreenHandler orderScreenHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handler = orderScreenHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the re-entry; loadOrderScreen is then entered with two null arguments
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.handler.loadOrderScreen(null, null, this);
    }
}
