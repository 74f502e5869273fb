// Stand-in for an R8 hash-combining outline (hashing.StringBuilderUtils) that the shrunk build shares; no library holds it.
package hashing;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    public static int combineHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
