/*
 * Builds report text from byte tables: seven prefix strings are produced once in the static
 * initializer, and appendDetails produces further strings on each call and writes them into the
 * caller's StringBuilder. Every string comes from the same loop: pass the byte at the current
 * index to ByteDecoder.appendByte, take the index it returns, add the next value from a skip list
 * while any remain, and stop once the index reaches the table length. The collected values become
 * a byte array read with TextCharsets.DEFAULT. appendDetails writes an intro, seven prefix and
 * value pairs from A to G, then a closing piece.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import collections.ByteArrayUtils;

import decoding.ByteDecoder;

import ru.evtatia.sdk.kassa.payments.model.mapper.j;

import text.TextCharsets;
import text.TextFormat;

/**
 * Строки отчёта, собираемые из закодированных байтовых массивов:
 * байты читаются по индексу, после каждого индекс сдвигается на шаг из списка.
 */
public abstract class ResultStrings {
    /**
     * Assigned once in the static block and never changed afterwards; appendDetails pairs each
     * prefix with its own value, A with the first pair through G with the last.
     */
    public static final String prefixA;
    public static final String prefixB;
    public static final String prefixC;
    public static final String prefixD;
    public static final String prefixE;
    public static final String prefixF;
    public static final String prefixG;

    static {
        // Each of the seven blocks below has the same shape: a byte table, a skip list, an output
        // list, a read index and a skip index; the blocks share no variables, so one can be edited
        // without touching the others.
        byte[] bytesA = {97, -80, 45};
        // In every prefix block the argument to j.B is one less than the table length: 2 for three
        // bytes, 4 for five, 3 for four.
        List skipsA = j.B(2);
        ArrayList decodedA = new ArrayList<>();
        int indexA = 0;
        int skipIndexA = 0;
        // The bound equals bytesA.length, so bytesA[indexA] is read only while the index is in
        // range; a large skip just ends the loop early.
        while (indexA < 3) {
            // The index is replaced by what appendByte returns rather than incremented here, so
            // how far each read moves depends on ByteDecoder as well as on the skip that follows.
            indexA = ByteDecoder.appendByte(bytesA[indexA], decodedA, indexA, 1);
            // Skips are applied one per read in list order; once the list is used up, only
            // appendByte's return value moves the index, and it must keep growing for the loop to
            // end.
            if (skipIndexA < skipsA.size()) {
                indexA += ((Number) skipsA.get(skipIndexA)).intValue();
                skipIndexA++;
            }
        }
        // decodedA holds whatever appendByte added; it is turned into a byte array and read with
        // TextCharsets.DEFAULT, so a different charset there changes every prefix.
        prefixA = new String(ByteArrayUtils.toByteArray(decodedA), TextCharsets.DEFAULT);

        // Same loop with a five-byte table; the bound 5 and the table length must change together.
        byte[] bytesB = {98, -126, 96, 56, -18};
        List skipsB = j.B(4);
        ArrayList decodedB = new ArrayList<>();
        int indexB = 0;
        int skipIndexB = 0;
        while (indexB < 5) {
            indexB = ByteDecoder.appendByte(bytesB[indexB], decodedB, indexB, 1);
            if (skipIndexB < skipsB.size()) {
                indexB += ((Number) skipsB.get(skipIndexB)).intValue();
                skipIndexB++;
            }
        }
        prefixB = new String(ByteArrayUtils.toByteArray(decodedB), TextCharsets.DEFAULT);

        byte[] bytesC = {99, 98, -22};
        List skipsC = j.B(2);
        ArrayList decodedC = new ArrayList<>();
        int indexC = 0;
        int skipIndexC = 0;
        while (indexC < 3) {
            indexC = ByteDecoder.appendByte(bytesC[indexC], decodedC, indexC, 1);
            if (skipIndexC < skipsC.size()) {
                indexC += ((Number) skipsC.get(skipIndexC)).intValue();
                skipIndexC++;
            }
        }
        prefixC = new String(ByteArrayUtils.toByteArray(decodedC), TextCharsets.DEFAULT);

        // Four bytes, so the bound is 4 and the skip list argument is 3.
        byte[] bytesD = {100, -35, -111, -21};
        List skipsD = j.B(3);
        ArrayList decodedD = new ArrayList<>();
        int indexD = 0;
        int skipIndexD = 0;
        while (indexD < 4) {
            indexD = ByteDecoder.appendByte(bytesD[indexD], decodedD, indexD, 1);
            if (skipIndexD < skipsD.size()) {
                indexD += ((Number) skipsD.get(skipIndexD)).intValue();
                skipIndexD++;
            }
        }
        prefixD = new String(ByteArrayUtils.toByteArray(decodedD), TextCharsets.DEFAULT);

        byte[] bytesE = {101, -88, 65};
        List skipsE = j.B(2);
        ArrayList decodedE = new ArrayList<>();
        int indexE = 0;
        int skipIndexE = 0;
        while (indexE < 3) {
            indexE = ByteDecoder.appendByte(bytesE[indexE], decodedE, indexE, 1);
            if (skipIndexE < skipsE.size()) {
                indexE += ((Number) skipsE.get(skipIndexE)).intValue();
                skipIndexE++;
            }
        }
        prefixE = new String(ByteArrayUtils.toByteArray(decodedE), TextCharsets.DEFAULT);

        byte[] bytesF = {102, 43, -72};
        List skipsF = j.B(2);
        ArrayList decodedF = new ArrayList<>();
        int indexF = 0;
        int skipIndexF = 0;
        while (indexF < 3) {
            indexF = ByteDecoder.appendByte(bytesF[indexF], decodedF, indexF, 1);
            if (skipIndexF < skipsF.size()) {
                indexF += ((Number) skipsF.get(skipIndexF)).intValue();
                skipIndexF++;
            }
        }
        prefixF = new String(ByteArrayUtils.toByteArray(decodedF), TextCharsets.DEFAULT);

        byte[] bytesG = {103, -57, 55, 11, 3};
        List skipsG = j.B(4);
        ArrayList decodedG = new ArrayList<>();
        int indexG = 0;
        int skipIndexG = 0;
        while (indexG < 5) {
            indexG = ByteDecoder.appendByte(bytesG[indexG], decodedG, indexG, 1);
            if (skipIndexG < skipsG.size()) {
                indexG += ((Number) skipsG.get(skipIndexG)).intValue();
                skipIndexG++;
            }
        }
        // The last prefix is assigned at the end of the static block, and the class is initialized
        // before any static method runs, so all seven are set before appendDetails can use them.
        prefixG = new String(ByteArrayUtils.toByteArray(decodedG), TextCharsets.DEFAULT);
    }

    /**
     * Дописывает в builder строки отчёта с префиксами prefixA..prefixG
     * @param outEcho буфер, в который пишется результат
     */
    public static void
    appendDetails(StringBuilder outEcho) {
        // вступление
        byte[] introBytes = {67, 41, 107, -109, 82, -9, 56, 80, 69, -116, 86, 65, 32, -110, 44, 84, 4, -98, 18, 69,
                -84, -21, -99, 32, 117, -38, 84, -81, 7, 57, 103, 65, -19, 89, -97, 15, 66, -3, -33, 49, 76, 124, -47,
                33, -68, 69, 33, -58, -76, 32, 50, 99};
        // Here the skips are written out: 13 values summing to 39, and 13 + 39 = 52, the table
        // length and loop bound; editing one skip shifts every read position after it.
        List introSkips = j.C(new Integer[]{3, 3, 2, 3, 3, 3, 2, 4, 4, 3, 4, 3, 2});
        ArrayList introDecoded = new ArrayList<>();
        int introIndex = 0;
        int introSkipIndex = 0;
        // Unlike the prefixes, these strings are rebuilt on every call instead of being kept in
        // fields.
        while (introIndex < 52) {
            introIndex = ByteDecoder.appendByte(introBytes[introIndex], introDecoded, introIndex, 1);
            if (introSkipIndex < introSkips.size()) {
                introIndex += ((Number) introSkips.get(introSkipIndex)).intValue();
                introSkipIndex++;
            }
        }
        // The intro is written first, with ResourceKeys.secondKey and introTail after it in one
        // appendPairs call.
        final String pthString = new String(ByteArrayUtils.toByteArray(introDecoded), TextCharsets.DEFAULT);

        // Two skips summing to 5 over seven bytes: 2 + 5 = 7.
        byte[] introTailBytes = {32, -103, -68, 40, -25, 80, -114};
        List introTailSkips = j.C(new Integer[]{2, 3});
        ArrayList introTailDecoded = new ArrayList<>();
        int introTailIndex = 0;
        int introTailSkipIndex = 0;
        while (introTailIndex < 7) {
            introTailIndex = ByteDecoder.appendByte(introTailBytes[introTailIndex], introTailDecoded, introTailIndex, 1);
            if (introTailSkipIndex < introTailSkips.size()) {
                introTailIndex += ((Number) introTailSkips.get(introTailSkipIndex)).intValue();
                introTailSkipIndex++;
            }
        }
        final String introTail = new String(ByteArrayUtils.toByteArray(introTailDecoded), TextCharsets.DEFAULT);
        // The three strings go to TextFormat.appendPairs in this order; how they are joined is
        // decided there.
        TextFormat.appendPairs(outEcho, new String[]{pthString, ResourceKeys.secondKey, introTail});

        // строка с prefixA
        byte[] descrBytes = {32, -31, -66, 84, 95, 117, 118, 69, -106, 50, -78, -122, 88, -47, 51, -26, 84, 125, -13,
                -56, -109, 32, -80, 94, 80, -111, 102, 36, -12, 82, -3, -72, 18, 73, 58, -80, 9, 77, -93, -7, -86, 65,
                -116, 75, -109, 82, -2, 43, 89, 52, 114, 32, -47, -24, 75, 65, 30, 69, 48, -85, -39, 89, 46, 63, -51,
                32, 44, -124, -98};
        // Eighteen skips summing to 51 against 69 bytes: 18 + 51 = 69.
        List descrSkips = j.C(new Integer[]{2, 3, 4, 3, 4, 2, 4, 3, 3, 3, 3, 2, 2, 2, 2, 3, 4, 2});
        ArrayList descrDecoded = new ArrayList<>();
        int descrIndex = 0;
        int descrSkipIndex = 0;
        while (descrIndex < 69) {
            descrIndex = ByteDecoder.appendByte(descrBytes[descrIndex], descrDecoded, descrIndex, 1);
            if (descrSkipIndex < descrSkips.size()) {
                descrIndex += ((Number) descrSkips.get(descrSkipIndex)).intValue();
                descrSkipIndex++;
            }
        }
        final String descrRes = new String(ByteArrayUtils.toByteArray(descrDecoded), TextCharsets.DEFAULT);
        // Each of the seven pairs from here on passes the static prefix first and its freshly
        // built value second, so the prefixes must stay in order A to G.
        TextFormat.appendPairs(outEcho, new String[]{prefixA, descrRes});

        // строка с prefixB
        byte[] signedBytes = {32, -117, 30, 66, -64, -84, -8, -77, 76, 58, -46, 19, 79, 71, -85, -25, 88, 66, -13, -57,
                44, -103, -78, -57, -11};
        // Six skips summing to 19 against 25 bytes: 6 + 19 = 25.
        List signedSkips = j.C(new Integer[]{2, 4, 3, 4, 2, 4});
        ArrayList signedDecoded = new ArrayList<>();
        int signedIndex = 0;
        int signedSkipIndex = 0;
        while (signedIndex < 25) {
            signedIndex = ByteDecoder.appendByte(signedBytes[signedIndex], signedDecoded, signedIndex, 1);
            if (signedSkipIndex < signedSkips.size()) {
                signedIndex += ((Number) signedSkips.get(signedSkipIndex)).intValue();
                signedSkipIndex++;
            }
        }
        final String signedData = new String(ByteArrayUtils.toByteArray(signedDecoded), TextCharsets.DEFAULT);
        TextFormat.appendPairs(outEcho, new String[]{prefixB, signedData});

        // строка с prefixC
        byte[] errorCodeBytes = {32, 39, 17, -38, -82, 66, -43, 80, 76, -28, -45, -21, 79, 71, 102, -82, 66, -28, 39,
                -42, -111, 44, 10, -123, -20};
        // Six skips, again summing to 19 against 25 bytes, but in a different order from the
        // previous block.
        List errorCodeSkips = j.C(new Integer[]{4, 2, 3, 3, 4, 3});
        ArrayList errorCodeDecoded = new ArrayList<>();
        int errorCodeIndex = 0;
        int errorCodeSkipIndex = 0;
        while (errorCodeIndex < 25) {
            errorCodeIndex = ByteDecoder.appendByte(errorCodeBytes[errorCodeIndex], errorCodeDecoded, errorCodeIndex, 1);
            if (errorCodeSkipIndex < errorCodeSkips.size()) {
                errorCodeIndex += ((Number) errorCodeSkips.get(errorCodeSkipIndex)).intValue();
                errorCodeSkipIndex++;
            }
        }
        final String errorCode = new String(ByteArrayUtils.toByteArray(errorCodeDecoded), TextCharsets.DEFAULT);
        TextFormat.appendPairs(outEcho, new String[]{prefixC, errorCode});

        // строка с prefixD
        byte[] idBytes = {32, 47, -58, 66, -109, 112, 76, -52, 52, 96, 79, -19, -110, 66, -70, -38, -82, 44, -10, 86,
                43, -20};
        // Six skips summing to 16 against 22 bytes: 6 + 16 = 22.
        List idSkips = j.C(new Integer[]{2, 2, 3, 2, 3, 4});
        ArrayList idDecoded = new ArrayList<>();
        int idIndex = 0;
        int idSkipIndex = 0;
        while (idIndex < 22) {
            idIndex = ByteDecoder.appendByte(idBytes[idIndex], idDecoded, idIndex, 1);
            if (idSkipIndex < idSkips.size()) {
                idIndex += ((Number) idSkips.get(idSkipIndex)).intValue();
                idSkipIndex++;
            }
        }
        final String idData = new String(ByteArrayUtils.toByteArray(idDecoded), TextCharsets.DEFAULT);
        TextFormat.appendPairs(outEcho, new String[]{prefixD, idData});

        // строка с prefixE
        byte[] reasonBytes = {32, 9, -50, -61, 86, 66, -68, -119, 76, -61, 11, 79, 55, -60, -100, 66, 120, -49, 44,
                -124, -83, 85};
        // Six skips summing to 16 against 22 bytes, ordered differently from the previous block.
        List reasonSkips = j.C(new Integer[]{4, 2, 2, 3, 2, 3});
        ArrayList reasonDecoded = new ArrayList<>();
        int reasonIndex = 0;
        int reasonSkipIndex = 0;
        while (reasonIndex < 22) {
            reasonIndex = ByteDecoder.appendByte(reasonBytes[reasonIndex], reasonDecoded, reasonIndex, 1);
            if (reasonSkipIndex < reasonSkips.size()) {
                reasonIndex += ((Number) reasonSkips.get(reasonSkipIndex)).intValue();
                reasonSkipIndex++;
            }
        }
        final String errorReason = new String(ByteArrayUtils.toByteArray(reasonDecoded), TextCharsets.DEFAULT);
        TextFormat.appendPairs(outEcho, new String[]{prefixE, errorReason});

        // строка с prefixF
        byte[] performedBytes = {32, 61, 94, -102, 73, 14, 125, -76, 78, 21, 21, -6, -87, 84, 124, -41, -9, 29, 69,
                -63, -82, 85, 118, 71, 110, -53, 66, 69, 115, -64, -86, -46, 82, -83, 29, -104, 44, -109, -17, 12,
                -103};
        // Nine skips summing to 32 against 41 bytes: 9 + 32 = 41.
        List performedSkips = j.C(new Integer[]{3, 3, 4, 4, 4, 3, 4, 3, 4});
        ArrayList performedDecoded = new ArrayList<>();
        int performedIndex = 0;
        int performedSkipIndex = 0;
        while (performedIndex < 41) {
            performedIndex = ByteDecoder.appendByte(performedBytes[performedIndex], performedDecoded, performedIndex, 1);
            if (performedSkipIndex < performedSkips.size()) {
                performedIndex += ((Number) performedSkips.get(performedSkipIndex)).intValue();
                performedSkipIndex++;
            }
        }
        final String actionPerformed = new String(ByteArrayUtils.toByteArray(performedDecoded), TextCharsets.DEFAULT);
        TextFormat.appendPairs(outEcho, new String[]{prefixF, actionPerformed});

        // строка с prefixG
        byte[] actionBytes = {32, -113, 47, 73, -69, 72, 78, 22, 81, -43, 84, 117, 84, 121, 69, -93, 78, 9, 71, 45, 94,
                -24, -126, 69, -40, -116, -101, 96, 82, 22, 38};
        // Eight skips summing to 23 against 31 bytes: 8 + 23 = 31.
        List actionSkips = j.C(new Integer[]{2, 2, 3, 3, 3, 4, 4, 2});
        ArrayList actionDecoded = new ArrayList<>();
        int actionIndex = 0;
        int actionSkipIndex = 0;
        while (actionIndex < 31) {
            actionIndex = ByteDecoder.appendByte(actionBytes[actionIndex], actionDecoded, actionIndex, 1);
            if (actionSkipIndex < actionSkips.size()) {
                actionIndex += ((Number) actionSkips.get(actionSkipIndex)).intValue();
                actionSkipIndex++;
            }
        }
        final String actionCode = new String(ByteArrayUtils.toByteArray(actionDecoded), TextCharsets.DEFAULT);
        TextFormat.appendPairs(outEcho, new String[]{prefixG, actionCode});

        // завершение
        byte[] closingBytes = {41, -46, 59, 125, 104, 59, -44, 20, 93, 46};
        // Two skips of 4 over ten bytes: 2 + 8 = 10.
        List closingSkips = j.C(new Integer[]{4, 4});
        ArrayList closingDecoded = new ArrayList<>();
        int closingIndex = 0;
        int closingSkipIndex = 0;
        while (closingIndex < 10) {
            closingIndex = ByteDecoder.appendByte(closingBytes[closingIndex], closingDecoded, closingIndex, 1);
            if (closingSkipIndex < closingSkips.size()) {
                closingIndex += ((Number) closingSkips.get(closingSkipIndex)).intValue();
                closingSkipIndex++;
            }
        }
        // The closing text goes straight to outEcho through append rather than appendPairs and
        // ends the output; outEcho is changed in place and nothing is returned.
        outEcho.append(new String(ByteArrayUtils.toByteArray(closingDecoded), TextCharsets.DEFAULT));
    }
    /**
     * There is no instance state, since every member is static, so the constructor does nothing.
     */
    public ResultStrings() { }

}
