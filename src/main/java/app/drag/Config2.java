/*
 * Holds one shared MutationMutex, created when the class loads and reached through the static
 * instance field.
 */
package app.drag;

import app.ui.selection.MutationMutex;

public abstract class Config2 {

    public static final MutationMutex instance = new MutationMutex();
}
