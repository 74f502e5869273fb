/*
 * Single shared SpannableUtils subtype instance that adds no fields or methods.
 */
package app.spay;

public final class StateHolderSingleton extends SpannableUtils {
        public static final StateHolderSingleton INSTANCE = new StateHolderSingleton();
    }
