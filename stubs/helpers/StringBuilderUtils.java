// Stand-in for an R8 hash-combining outline (package helpers) that the shrunk build shares; no library holds it.
package helpers;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
