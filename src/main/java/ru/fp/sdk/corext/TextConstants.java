/*
 * Decodes three short string constants once, when the class is loaded. Each comes from a five-byte
 * array read with ByteDecoder.appendByte and a single skip of 4, then is stored as a UTF-8 string
 * in first, second or third. The three decodes share the boxed skip value but each uses its own
 * index, skip counter and output list.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import codec.ByteDecoder;

public abstract class TextConstants {
    public static final String first;
    public static final String second;
    public static final String third;

    static {
        // Each value is decoded from its byte array, stepping by the listed skips.
        byte[] firstBytes = {97, 39, 68, -57, -77};
        Integer skip = 4;
        List firstSkips = kotlin.collections.CollectionsKt.listOf(skip);
        ArrayList firstDecoded = new ArrayList<>();
        // Declared here, but only the third loop advances it, starting from 0.
        int thirdIndex = 0;
        int firstIndex = 0;
        int firstSkipIndex = 0;
        // The loop reads the byte at index 0 first, and appendByte's return becomes the new index.
        // It then adds the one skip of 4, and after that only appendByte moves the index until it
        // reaches 5.
        while (firstIndex < 5) {
            firstIndex = ByteDecoder.appendByte(firstBytes[firstIndex], firstDecoded, firstIndex, 1);
            if (firstSkipIndex < firstSkips.size()) {
                firstIndex += ((Number) firstSkips.get(firstSkipIndex)).intValue();
                firstSkipIndex++;
            }
        }
        // The collected bytes become a primitive array read as UTF-8. A malformed sequence turns
        // into replacement characters rather than an error.
        first = new String(kotlin.collections.CollectionsKt.toByteArray(firstDecoded), kotlin.text.Charsets.UTF_8);
        byte[] secondBytes = {98, -48, 31, -114, -104};
        // Each decode gets its own list around the shared skip of 4, so its counter starts at that
        // list's first entry.
        List secondSkips = kotlin.collections.CollectionsKt.listOf(skip);
        ArrayList secondDecoded = new ArrayList<>();
        int secondIndex = 0;
        int secondSkipIndex = 0;
        while (secondIndex < 5) {
            secondIndex = ByteDecoder.appendByte(secondBytes[secondIndex], secondDecoded, secondIndex, 1);
            if (secondSkipIndex < secondSkips.size()) {
                secondIndex += ((Number) secondSkips.get(secondSkipIndex)).intValue();
                secondSkipIndex++;
            }
        }
        second = new String(kotlin.collections.CollectionsKt.toByteArray(secondDecoded), kotlin.text.Charsets.UTF_8);
        byte[] thirdBytes = {99, 8, -116, 34, -78};
        List thirdSkips = kotlin.collections.CollectionsKt.listOf(skip);
        ArrayList thirdDecoded = new ArrayList<>();
        int thirdSkipIndex = 0;
        while (thirdIndex < 5) {
            thirdIndex = ByteDecoder.appendByte(thirdBytes[thirdIndex], thirdDecoded, thirdIndex, 1);
            if (thirdSkipIndex < thirdSkips.size()) {
                thirdIndex += ((Number) thirdSkips.get(thirdSkipIndex)).intValue();
                thirdSkipIndex++;
            }
        }
        third = new String(kotlin.collections.CollectionsKt.toByteArray(thirdDecoded), kotlin.text.Charsets.UTF_8);
    }
}
