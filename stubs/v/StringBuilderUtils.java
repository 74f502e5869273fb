// Stand-in for R8 hash-combining outlines (v.StringBuilderUtils) that the shrunk build shares; no library holds them.
package v;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
