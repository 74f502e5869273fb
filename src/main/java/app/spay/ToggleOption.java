/*
 * Declares three distinct shared instances of a BnplHandler implementation with no state of its
 * own.
 */
package app.spay;

public final class ToggleOption implements BnplHandler {
    public static final ToggleOption INSTANCE_A = new ToggleOption();
    public static final ToggleOption INSTANCE_B = new ToggleOption();
    public static final ToggleOption INSTANCE_C = new ToggleOption();
}
