// Stand-in for an R8 string-concatenation outline (package text) that the shrunk build shares; no library holds it.
package text;

public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by value. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
