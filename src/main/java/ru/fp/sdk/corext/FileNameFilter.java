/*
 * File filter that accepts a file only when its whole name matches a regular expression. The
 * pattern is rebuilt from a byte table through ByteDecoder on every accept call.
 */
package ru.fp.sdk.corext;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import codec.ByteDecoder;

public final class FileNameFilter implements FileFilter {
    /**
     * Checks whether a file should be accepted based on regex.
     * @param file The file to be checked.
     * @return Whether the file is accepted.
     * @see FileFilter#accept
     */
    @Override
    public final boolean accept(final File file) {
        Integer three = 3;
        Integer four = 4;
        Integer two = 2;
        int index = 0;
        // A null file is rejected before any decoding takes place.
        if (file == null) {
            return false;
        }
        byte[] patternBytes = {99, -124, -92, 112, 64, 76, -39, 117, 75, 9, 25, 95, 91, -80, -83, 48, 84, 67, -118,
                -118, 45, -25, -29, 32, -40, 57, -49, 58, 93, 27, -67, -123};
        List skips = kotlin.collections.CollectionsKt.listOf(new Integer[]{two, three, four, two,
                four, four, two, three});
        ArrayList patternDecoded = new ArrayList<>();
        int skipIndex = 0;
        // The index returned by appendByte is advanced further by each of the eight skips in turn.
        // Once the skips are used up, only appendByte's return moves the index toward 32.
        while (index < 32) {
            index = ByteDecoder.appendByte(patternBytes[index], patternDecoded, index, 1);
            if (skipIndex < skips.size()) {
                index += ((Number) skips.get(skipIndex)).intValue();
                skipIndex++;
            }
        }
        // Pattern.matches requires the entire file name to match, not a substring. The collected
        // bytes are read as UTF-8.
        return Pattern.matches(new String(kotlin.collections.CollectionsKt.toByteArray(patternDecoded), kotlin.text.Charsets.UTF_8), file.getName());
    }
}
