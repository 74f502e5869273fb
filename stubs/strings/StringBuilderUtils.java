// Stand-in for R8 outlines (strings.StringBuilderUtils) that the shrunk build shares for generated toString and hashCode; no library holds them.
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    public static int combineHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
