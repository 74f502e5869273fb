/*
 * Holds one shared EnabledFlag instance, also constructed with true.
 */
package app.spay;

public final class EnabledFlag extends BooleanFlag {
    public static final EnabledFlag INSTANCE = new EnabledFlag(true);

    public EnabledFlag(boolean bl) {
        super(bl);
    }
}
