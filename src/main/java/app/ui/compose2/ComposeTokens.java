/*
 * Builds three ComposableFunction objects once, when the class loads, each from one ButtonLayout
 * slot constant with its own numeric key and false as the last argument, and shares them through
 * static fields.
 */
package app.ui.compose2;

import composelambda.ComposableFunction;

public abstract class ComposeTokens {
    public static final ComposableFunction slotOne;
    public static final ComposableFunction slotTwo;
    public static final ComposableFunction slotThree;

    static {
        ButtonLayout layoutOne = ButtonLayout.forSlotOne;
        slotOne = new ComposableFunction(-191519951, layoutOne, false);
        ButtonLayout layoutTwo = ButtonLayout.forSlotTwo;
        slotTwo = new ComposableFunction(1641861364, layoutTwo, false);
        ButtonLayout layoutThree = ButtonLayout.forSlotThree;
        slotThree = new ComposableFunction(2073365880, layoutThree, false);
    }
}
