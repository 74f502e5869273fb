/*
 * Supplies the same empty string literal on every get call.
 */
package app.device;

public final class EmptyStringSupplier implements ValueSource {
    @Override
    public final Object get() {
        return "";
    }
}
