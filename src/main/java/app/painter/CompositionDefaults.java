/*
 * Exposes a shared ComposableKey whose default is DefaultValues.DEFAULT.
 */
package app.painter;

import runtime.ComposableKey;

public abstract class CompositionDefaults {
    public static final ComposableKey DefaultLocal = new ComposableKey(DefaultValues.DEFAULT);
}
