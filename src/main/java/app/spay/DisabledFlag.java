/*
 * Holds one shared DisabledFlag instance, constructed with the value true.
 */
package app.spay;

public final class DisabledFlag extends BooleanFlag {
    public static final DisabledFlag INSTANCE = new DisabledFlag(true);

    public DisabledFlag(boolean bl) {
        super(bl);
    }
}
