// Stand-in for an R8 outline (ByteCollector) that the shrunk build shares; no library holds it.
package ru.fp.sdk.corext;

import java.util.List;

public final class ByteCollector {
    private ByteCollector() {
    }

    /** Adds b to bytes and gives the next position. */
    public static int collect(byte b, List bytes, int position) {
        bytes.add(b);
        return position + 1;
    }
}
