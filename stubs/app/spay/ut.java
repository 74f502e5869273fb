// Stand-in for an R8 hash-combining outline (app.spay.ut) that the shrunk build shares; no library holds it.
package app.spay;

import java.util.List;

public final class ut {
    private ut() {
    }

    /** (hash + the hash of list) * 31, one step of a generated hashCode. */
    public static int c(int hash, List<?> list) {
        return (hash + list.hashCode()) * 31;
    }
}
