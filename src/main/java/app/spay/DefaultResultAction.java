/*
 * Provides one shared ScreenState2 that is also a PaymentResultListener, through INSTANCE.
 */
package app.spay;

public final class DefaultResultAction extends ScreenState2 implements PaymentResultListener {
    public static final DefaultResultAction INSTANCE = new DefaultResultAction();
}
