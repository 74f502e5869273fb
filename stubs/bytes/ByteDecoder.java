// Stand-in for an R8 outline (bytes.ByteDecoder) that the shrunk build shares for generated toString; no library holds it.
package bytes;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    /** Appends the four parts and gives the whole text. */
    public static String finishString(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
