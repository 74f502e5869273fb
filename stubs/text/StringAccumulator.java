// Stand-in for an R8 string-concatenation outline (package text) that the shrunk build shares; no library holds it.
package text;

public final class StringAccumulator {
    private StringAccumulator() {
    }

    /** prefix followed by value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, first, separator, second: ("", 1080, "x", 1920) gives "1080x1920". */
    public static String concatPair(int first, String prefix, int second, String separator) {
        return prefix + first + separator + second;
    }
}
