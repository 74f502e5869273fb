// Stand-in for an R8 outline (codec.ByteDecoder) that the shrunk build shares; no library holds it.
package codec;

import java.util.List;

public final class ByteDecoder {
    private ByteDecoder() {
    }

    /** Adds b to bytes and gives index moved on by step. */
    public static int appendByte(byte b, List bytes, int index, int step) {
        bytes.add(b);
        return index + step;
    }
}
