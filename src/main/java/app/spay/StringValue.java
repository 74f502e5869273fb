/*
 * Wraps a single immutable String, which may be null, as a BaseResult.
 */
package app.spay;

public final class StringValue extends BaseResult {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
