/*
 * Single shared SpannableUtils subtype instance with no state of its own.
 */
package app.spay;

public final class PayBindingDefaults extends SpannableUtils {
    public static final PayBindingDefaults INSTANCE = new PayBindingDefaults();
}
