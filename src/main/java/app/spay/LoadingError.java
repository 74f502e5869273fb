/*
 * Declares a single shared LoadingError instance of ErrorBase with no fields.
 */
package app.spay;

public final class LoadingError extends ErrorBase {
    public static final LoadingError INSTANCE = new LoadingError();
}
