/*
 * Holds one composition key, localSelectionTokens, created at class load from an ActionRunnable
 * constructed with 18.
 */
package app.ui.selection;

import handlers.ActionRunnable;
import runtime.CompositionKey;

public abstract class SelectionLocals {
    public static final CompositionKey localSelectionTokens;

    static {
        ActionRunnable actionRunnable = new ActionRunnable(18);
        localSelectionTokens = new CompositionKey(actionRunnable);
    }
}
