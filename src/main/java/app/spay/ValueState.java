package app.spay;

/**
 * Keeps the given string and also passes it to the RequestHelper constructor.
 */
public final class ValueState extends RequestHelper {
    public final String value;

    public ValueState( String value) {
        super(value);
        this.value = value;
    }
}
