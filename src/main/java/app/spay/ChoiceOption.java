/*
 * Declares five distinct shared instances of a SpayUtils subtype that adds no state of its own.
 */
package app.spay;

public final class ChoiceOption extends SpayUtils {
    public static final ChoiceOption INSTANCE_E = new ChoiceOption();
    public static final ChoiceOption INSTANCE_F = new ChoiceOption();
    public static final ChoiceOption INSTANCE_G = new ChoiceOption();
    public static final ChoiceOption INSTANCE_H = new ChoiceOption();
    public static final ChoiceOption INSTANCE_I = new ChoiceOption();
}
