// Stand-in for an R8 outline (app.dispatch.ConcatUtils) that the shrunk build shares for generated toString; no library holds it.
package app.dispatch;

public final class ConcatUtils {
    private ConcatUtils() {
    }

    /** Appends the four parts in order. */
    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
