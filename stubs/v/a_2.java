// Stand-in for an R8 hash-combining outline (v.a_2) that the shrunk build shares; no library holds it.
package v;

public final class a_2 {
    private a_2() {
    }

    /** (hash + the hash of value) * multiplier, one step of a generated hashCode. */
    public static int f(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
