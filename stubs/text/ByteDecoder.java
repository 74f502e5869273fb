// Stand-in for an R8 string-building outline (text.ByteDecoder) that the shrunk build shares; no library holds it.
package text;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    /** Appends value, then suffix, and gives the built string (the end of a data class toString). */
    public static String finish(String suffix, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
