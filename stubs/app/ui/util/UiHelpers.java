// Stand-in for an R8 outline facade (app.ui.util.UiHelpers) that the shrunk build shares; no library holds it.
package app.ui.util;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** One step of a data class hashCode: (hash + value's hash) times multiplier. */
    public static int combineFlags(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
