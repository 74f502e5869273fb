/*
 * Wraps a single immutable boolean as a BaseResult.
 */
package app.spay;

public final class BooleanValue extends BaseResult {
    public final boolean value;

    public BooleanValue(boolean bl) {
        this.value = bl;
    }
}
