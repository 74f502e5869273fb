package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Pair;

/**
 * Holds two string-to-string tables that are built once, when the class is first initialised, and
 * exposed as Object, so callers must cast them to the map type that MapCopier.fromPairs returns.
 * The class is abstract and has only static members, so it is never instantiated.
 */
public abstract class ParameterTables {
    public static final Object primaryTable;
    public static final Object secondaryTable;

    static {
        // Every string is read from its byte array by keeping one byte and then moving on by the next listed step.
        byte[] keyData1 = {97, -120, 36, 110, -64, -27, 100, 67, 23, 97, 127, 114, -37, 80, -27, -12, 111, 117, -27, 105, -80,
                7, 61, -109, 100, 72, 121, 46, -97, -40, 104, -27, 21, 57, 99, 97, -43, -78, 114, -51, -40, 100, 43,
                -125, -60, 119, -75, 57, 97, -40, 121, 114, 76, 34, -30, 101, 89, 36, 79, -102, 46, -104, 80, 30, 99,
                -43, 14, 97, 77, -57, 109, 36, 18, 101, -43, 42, 5, 32, 114, 65, -93, 97, -101, -39, 2, -73, 46, -57, 2,
                -24, 57, 99, -81, 100, 97, -13, -34, -20, -76, 112, -122, -34, -86, 97, -20, 66, -92, 98, -11, -127,
                -42, 105, 101, -122, -34, 108, 40, -45, 105, -109, 108, 116, 62, 64, -125, -46, 121, -31, -112, 61};
        List keySteps1 = CollectionsKt.listOf(new Integer[]{2, 2, 4, 4, 2, 4, 2, 2, 4, 2, 2, 3, 2, 2, 3, 4, 3, 2, 2, 2, 4, 2, 4, 4,
                2, 4, 3, 3, 3, 3, 2, 2, 4, 3});
        ArrayList keyBytes1 = new ArrayList<>();
        int keyPos1 = 0;
        int keyStep1 = 0;
        // The loop reads keyData1 at the current position on every pass while the position is
        // below 130, so this bound must not exceed the array's length, or the read throws
        // ArrayIndexOutOfBoundsException.
        while (keyPos1 < 130) {
            // Progress depends on the position that collect returns. Once the step list is used
            // up, nothing else moves the position, so if collect returned the same position the
            // loop would never end.
            keyPos1 = ByteCollector.collect(keyData1[keyPos1], keyBytes1, keyPos1);
            // The list runs out before the bound is reached. For keySteps1, the 34 listed steps
            // add 2+2+4+...+3 = 96 to the position, which is less than 130, so the remaining
            // passes advance only through collect.
            if (keyStep1 < keySteps1.size()) {
                // Every listed step is 2, 3 or 4, so after each kept byte at least one more byte
                // is passed over, on top of any move collect makes. Changing a single step shifts
                // every later read.
                keyPos1 += ((Number) keySteps1.get(keyStep1)).intValue();
                keyStep1++;
            }
        }
        // The collected bytes are turned into text with Charsets.DEFAULT, so they must form valid
        // text in that charset. The value strings below are decoded the same way.
        String key1 = new String(CollectionsKt.toByteArray(keyBytes1), Charsets.UTF_8);
        byte[] valueData1 = {97, 93, -68, 46, 52, 58, 63, 61, 104, 76, -20, 46, 54, -114, 99, 109, -32, -116, 46, -53, 35, 80,
                118, 99, 33, 9};
        // The value arrays use the same reading scheme with their own step lists. Here the seven
        // steps add 2+4+2+2+3+4+2 = 19 to the position, against a bound of 26.
        List valueSteps1 = CollectionsKt.listOf(new Integer[]{2, 4, 2, 2, 3, 4, 2});
        ArrayList valueBytes1 = new ArrayList<>();
        int valuePos1 = 0;
        int valueStep1 = 0;
        // The bound 26 matches the literal 26 written here; it must stay within valueData1's
        // length, for the same reason as the key loop above.
        while (valuePos1 < 26) {
            valuePos1 = ByteCollector.collect(valueData1[valuePos1], valueBytes1, valuePos1);
            if (valueStep1 < valueSteps1.size()) {
                valuePos1 += ((Number) valueSteps1.get(valueStep1)).intValue();
                valueStep1++;
            }
        }
        // Each pair is key first and value second. replaceFirstMatch depends on this order,
        // because it matches the key as a prefix and substitutes the value.
        Pair pair1 = TuplesKt.to(key1, new String(CollectionsKt.toByteArray(valueBytes1), Charsets.UTF_8));
        byte[] keyData2 = {97, 0, -4, 110, 85, -98, -104, 100, -8, 57, 114, 45, -28, 78, 111, -123, -4, 96, 105, 94, -60, 3,
                100, -54, 0, 111, 120, 46, 96, -75, -85, 104, -27, -3, 47, 93, 97, -122, -94, -13, -83, 114, -92, 45,
                26, -11, 100, -127, -28, 119, 76, 91, -103, 97, -61, -90, 114, 32, -103, 25, 114, 101, -24, -23, 40, 46,
                49, -121, 56, 30, 99, -11, 1, 97, 82, 33, -15, 91, 109, -27, -13, -50, -15, 101, 84, 43, 81, -89, 114,
                57, 105, -41, 0, 97, 35, -30, 117};
        List keySteps2 = CollectionsKt.listOf(new Integer[]{2, 3, 2, 3, 3, 3, 4, 3, 4, 4, 4, 2, 3, 2, 4, 3, 4, 2, 4, 4, 4, 4, 3});
        ArrayList keyBytes2 = new ArrayList<>();
        int keyPos2 = 0;
        int keyStep2 = 0;
        while (keyPos2 < 97) {
            keyPos2 = ByteCollector.collect(keyData2[keyPos2], keyBytes2, keyPos2);
            if (keyStep2 < keySteps2.size()) {
                keyPos2 += ((Number) keySteps2.get(keyStep2)).intValue();
                keyStep2++;
            }
        }
        String key2 = new String(CollectionsKt.toByteArray(keyBytes2), Charsets.UTF_8);
        byte[] valueData2 = {97, 33, 10, 44, 123, 46, -114, 3, 104, -128, -90, 121, 37, 46, 51, -61, 99, 104, -123, -118, 4};
        List valueSteps2 = CollectionsKt.listOf(new Integer[]{4, 2, 4, 2, 4});
        ArrayList valueBytes2 = new ArrayList<>();
        int valuePos2 = 0;
        int valueStep2 = 0;
        while (valuePos2 < 21) {
            valuePos2 = ByteCollector.collect(valueData2[valuePos2], valueBytes2, valuePos2);
            if (valueStep2 < valueSteps2.size()) {
                valuePos2 += ((Number) valueSteps2.get(valueStep2)).intValue();
                valueStep2++;
            }
        }
        Pair pair2 = TuplesKt.to(key2, new String(CollectionsKt.toByteArray(valueBytes2), Charsets.UTF_8));
        byte[] keyData3 = {97, 16, -68, 37, 110, -92, -72, 124, 100, -65, -91, 114, -6, -8, 111, -59, -91, -55, -61, 105,
                -61, 59, -11, -100, 100, -127, 29, 60, 54, 46, -60, 1, 98, 104, -13, -46, -93, 97, -37, -107, 114, -108,
                77, 87, 111, 100, 117, -84, 84, 8, 119, 107, -103, 97, -55, -90, 17, 114, -29, -68, -7, 101, -45, 86,
                124, -99, 46, -125, -123, -42, -64, 108, 43, -59, 49, 111, -30, -48, 99, -119, -37, 97, -77, -82, -70,
                39, 116, -123, -96, 127, -99, 105, -12, 22, 111, -121, -126, 110, 41, -73, 115, 75};
        List keySteps3 = CollectionsKt.listOf(new Integer[]{3, 3, 2, 2, 4, 4, 4, 3, 3, 2, 4, 4, 2, 3, 3, 4, 4, 3, 2, 2, 4, 4, 2, 2,
                4});
        ArrayList keyBytes3 = new ArrayList<>();
        int keyPos3 = 0;
        int keyStep3 = 0;
        while (keyPos3 < 102) {
            keyPos3 = ByteCollector.collect(keyData3[keyPos3], keyBytes3, keyPos3);
            if (keyStep3 < keySteps3.size()) {
                keyPos3 += ((Number) keySteps3.get(keyStep3)).intValue();
                keyStep3++;
            }
        }
        String key3 = new String(CollectionsKt.toByteArray(keyBytes3), Charsets.UTF_8);
        byte[] valueData3 = {97, 66, 53, 43, 46, 56, -100, 104, -96, 96, -32, 46, 105, -40, -1, 108, 53, 45};
        List valueSteps3 = CollectionsKt.listOf(new Integer[]{3, 2, 3, 3, 2});
        ArrayList valueBytes3 = new ArrayList<>();
        int valuePos3 = 0;
        int valueStep3 = 0;
        while (valuePos3 < 18) {
            valuePos3 = ByteCollector.collect(valueData3[valuePos3], valueBytes3, valuePos3);
            if (valueStep3 < valueSteps3.size()) {
                valuePos3 += ((Number) valueSteps3.get(valueStep3)).intValue();
                valueStep3++;
            }
        }
        Pair pair3 = TuplesKt.to(key3, new String(CollectionsKt.toByteArray(valueBytes3), Charsets.UTF_8));
        byte[] keyData4 = {97, -33, -32, 60, 110, -112, -58, 85, 97, 100, -107, -86, -96, 45, 114, -18, -45, 111, -91, 122,
                91, 105, 74, -126, 100, -51, 98, 46, -117, 49, -87, 104, -7, -97, 97, -75, 46, 114, -22, 110, 105, 27,
                100, 67, 127, 119, -99, 73, 97, -21, 6, 114, -13, -82, 101, -18, 69, 46, -24, -90, -28, -119, 115, 87,
                12, 101, -107, -3, -97, 110, 75, 63, 75, 43, 115, -54, 63, 111, -4, 91, -82, -25, 114, -2, -33, -46,
                -96};
        List keySteps4 = CollectionsKt.listOf(new Integer[]{3, 4, 4, 2, 3, 2, 2, 3, 2, 2, 4, 2, 2, 2, 2, 2, 4, 2, 3, 4, 2, 4, 4});
        ArrayList keyBytes4 = new ArrayList<>();
        int keyPos4 = 0;
        int keyStep4 = 0;
        while (keyPos4 < 87) {
            keyPos4 = ByteCollector.collect(keyData4[keyPos4], keyBytes4, keyPos4);
            if (keyStep4 < keySteps4.size()) {
                keyPos4 += ((Number) keySteps4.get(keyStep4)).intValue();
                keyStep4++;
            }
        }
        String key4 = new String(CollectionsKt.toByteArray(keyBytes4), Charsets.UTF_8);
        byte[] valueData4 = {97, -20, 11, 46, 73, 103, 56, 51, 104, -25, -53, 46, -22, -104, 43, -10, 115, 81, 25, -13, -66};
        List valueSteps4 = CollectionsKt.listOf(new Integer[]{2, 4, 2, 4, 4});
        ArrayList valueBytes4 = new ArrayList<>();
        int valuePos4 = 0;
        int valueStep4 = 0;
        while (valuePos4 < 21) {
            valuePos4 = ByteCollector.collect(valueData4[valuePos4], valueBytes4, valuePos4);
            if (valueStep4 < valueSteps4.size()) {
                valuePos4 += ((Number) valueSteps4.get(valueStep4)).intValue();
                valueStep4++;
            }
        }
        Pair pair4 = TuplesKt.to(key4, new String(CollectionsKt.toByteArray(valueBytes4), Charsets.UTF_8));
        byte[] keyData5 = {97, -68, -21, -96, 110, -16, -17, 100, -81, 62, -105, 99, 114, -26, 72, 111, 88, -23, -60, 57,
                105, 125, -25, 100, -30, -89, 46, -44, 103, 104, -84, -79, -97, 97, -48, -90, 114, 48, -89, 40, -26,
                100, -13, -45, 99, -9, 119, 4, 64, 44, -78, 97, -89, 51, 114, 12, 123, 101, -124, 62, 18, 46, 97, 85,
                -97, 65, 116, 120, -119, 98, 72, 111, -17, -110, 117, -46, -50, -71, -20, 99, -126, 65, 104, 106, 41,
                29, 8, 115, -50, -29, -90, 99, -100, -21, -70, -79, 114, -112, -96, 101, 101, 110};
        List keySteps5 = CollectionsKt.listOf(new Integer[]{3, 2, 4, 2, 4, 2, 2, 2, 3, 2, 4, 4, 4, 2, 2, 3, 4, 4, 2, 4, 2, 4, 3, 4,
                2});
        ArrayList keyBytes5 = new ArrayList<>();
        int keyPos5 = 0;
        int keyStep5 = 0;
        while (keyPos5 < 102) {
            keyPos5 = ByteCollector.collect(keyData5[keyPos5], keyBytes5, keyPos5);
            if (keyStep5 < keySteps5.size()) {
                keyPos5 += ((Number) keySteps5.get(keyStep5)).intValue();
                keyStep5++;
            }
        }
        String key5 = new String(CollectionsKt.toByteArray(keyBytes5), Charsets.UTF_8);
        byte[] valueData5 = {97, -68, 68, 80, 46, 44, -127, -60, 126, 104, -12, -54, 46, 7, 106, 116, 98, 21, 107, 88};
        List valueSteps5 = CollectionsKt.listOf(new Integer[]{3, 4, 2, 2, 4});
        ArrayList valueBytes5 = new ArrayList<>();
        int valuePos5 = 0;
        int valueStep5 = 0;
        while (valuePos5 < 20) {
            valuePos5 = ByteCollector.collect(valueData5[valuePos5], valueBytes5, valuePos5);
            if (valueStep5 < valueSteps5.size()) {
                valuePos5 += ((Number) valueSteps5.get(valueStep5)).intValue();
                valueStep5++;
            }
        }
        Pair pair5 = TuplesKt.to(key5, new String(CollectionsKt.toByteArray(valueBytes5), Charsets.UTF_8));
        byte[] keyData6 = {97, -71, 103, -103, 76, 110, 100, -77, 91, 100, 92, 19, 46, 114, -57, 15, 111, -18, -19, 105, 54,
                -70, 100, -54, 32, 25, 114, 46, 5, 73, 104, 104, -89, 97, 24, 30, 36, 114, -13, -125, -114, -92, 100,
                -91, 15, 119, 80, 106, 97, -65, 124, 27, 114, 113, -30, 101, -79, -32, 79, -97, 46, 116, 11, -24, 118,
                81, -86, 117, -109, -88, 108, 15, -88, 107, 24, 108, 7, 97, -5, 23, 75, 110, -33, 81};
        List keySteps6 = CollectionsKt.listOf(new Integer[]{4, 3, 3, 2, 2, 2, 4, 2, 2, 3, 4, 2, 2, 3, 2, 4, 3, 2, 2, 2, 3, 3, 2});
        ArrayList keyBytes6 = new ArrayList<>();
        int keyPos6 = 0;
        int keyStep6 = 0;
        while (keyPos6 < 84) {
            keyPos6 = ByteCollector.collect(keyData6[keyPos6], keyBytes6, keyPos6);
            if (keyStep6 < keySteps6.size()) {
                keyPos6 += ((Number) keySteps6.get(keyStep6)).intValue();
                keyStep6++;
            }
        }
        String key6 = new String(CollectionsKt.toByteArray(keyBytes6), Charsets.UTF_8);
        byte[] valueData6 = {97, -79, -6, 8, 46, 20, 127, -65, -29, 104, 28, 54, 24, 46, -114, 17, -106, 118, -124, 61};
        List valueSteps6 = CollectionsKt.listOf(new Integer[]{3, 4, 3, 3, 2});
        ArrayList valueBytes6 = new ArrayList<>();
        int valuePos6 = 0;
        int valueStep6 = 0;
        while (valuePos6 < 20) {
            valuePos6 = ByteCollector.collect(valueData6[valuePos6], valueBytes6, valuePos6);
            if (valueStep6 < valueSteps6.size()) {
                valuePos6 += ((Number) valueSteps6.get(valueStep6)).intValue();
                valueStep6++;
            }
        }
        Pair pair6 = TuplesKt.to(key6, new String(CollectionsKt.toByteArray(valueBytes6), Charsets.UTF_8));
        byte[] keyData7 = {97, -102, -25, 31, 110, 100, -9, 52, 8, 100, 92, 43, 24, 11, 114, -113, 4, 113, 111, 92, 62, 48,
                -67, 105, -98, 43, 62, -87, 100, -13, -26, -64, 46, -63, -91, 108, 104, 12, -126, 97, -53, -17, -115,
                -115, 114, 119, -127, 100, -17, 17, 118, -108, 119, -50, 32, 97, -31, -10, 115, 40, 114, -111, 41, -11,
                -12, 101, -55, 98};
        List keySteps7 = CollectionsKt.listOf(new Integer[]{3, 4, 4, 3, 4, 4, 3, 3, 2, 4, 2, 4, 2, 4, 4, 2});
        ArrayList keyBytes7 = new ArrayList<>();
        int keyPos7 = 0;
        int keyStep7 = 0;
        while (keyPos7 < 68) {
            keyPos7 = ByteCollector.collect(keyData7[keyPos7], keyBytes7, keyPos7);
            if (keyStep7 < keySteps7.size()) {
                keyPos7 += ((Number) keySteps7.get(keyStep7)).intValue();
                keyStep7++;
            }
        }
        String key7 = new String(CollectionsKt.toByteArray(keyBytes7), Charsets.UTF_8);
        // This is the shortest three-step value list. Its steps add 3+4+4 = 11 to the position,
        // and together with collect's moves they must keep every read below 14.
        byte[] valueData7 = {97, 51, -15, -89, 46, -118, -33, -4, -23, 104, 5, 61, -101, -11};
        List valueSteps7 = CollectionsKt.listOf(new Integer[]{3, 4, 4});
        ArrayList valueBytes7 = new ArrayList<>();
        int valuePos7 = 0;
        int valueStep7 = 0;
        while (valuePos7 < 14) {
            valuePos7 = ByteCollector.collect(valueData7[valuePos7], valueBytes7, valuePos7);
            if (valueStep7 < valueSteps7.size()) {
                valuePos7 += ((Number) valueSteps7.get(valueStep7)).intValue();
                valueStep7++;
            }
        }
        Pair pair7 = TuplesKt.to(key7, new String(CollectionsKt.toByteArray(valueBytes7), Charsets.UTF_8));
        byte[] keyData8 = {97, -106, -111, 110, -49, -80, -31, 37, 100, -84, 11, 114, -27, -96, -66, 111, -44, -41, 121,
                105, -111, -54, -71, 100, -67, -121, 63, 119, 46, -62, 10, 115, 9, -12, 113, 28, 111, -22, 57, 102, -20,
                -1, 73, 116, -19, -43, -120, -69, 119, -66, -122, 44, 97, -89, 2, 72, 114, 42, 55, 55, -4, 101, 65,
                -127};
        List keySteps8 = CollectionsKt.listOf(new Integer[]{2, 4, 2, 3, 3, 3, 4, 2, 4, 2, 3, 4, 3, 3, 4, 2});
        ArrayList keyBytes8 = new ArrayList<>();
        int keyPos8 = 0;
        int keyStep8 = 0;
        while (keyPos8 < 64) {
            keyPos8 = ByteCollector.collect(keyData8[keyPos8], keyBytes8, keyPos8);
            if (keyStep8 < keySteps8.size()) {
                keyPos8 += ((Number) keySteps8.get(keyStep8)).intValue();
                keyStep8++;
            }
        }
        String key8 = new String(CollectionsKt.toByteArray(keyBytes8), Charsets.UTF_8);
        byte[] valueData8 = {97, -53, 25, 81, 30, 46, -120, -71, 115, 10, 20, -101};
        List valueSteps8 = CollectionsKt.listOf(new Integer[]{4, 2, 3});
        ArrayList valueBytes8 = new ArrayList<>();
        int valuePos8 = 0;
        int valueStep8 = 0;
        while (valuePos8 < 12) {
            valuePos8 = ByteCollector.collect(valueData8[valuePos8], valueBytes8, valuePos8);
            if (valueStep8 < valueSteps8.size()) {
                valuePos8 += ((Number) valueSteps8.get(valueStep8)).intValue();
                valueStep8++;
            }
        }
        Pair pair8 = TuplesKt.to(key8, new String(CollectionsKt.toByteArray(valueBytes8), Charsets.UTF_8));
        byte[] keyData9 = {99, -93, -40, 93, 111, -21, 27, 10, 109, -90, -74, -11, 46, -67, -62, 103, -45, -61, 70, -100,
                111, 47, 31, -70, 111, 60, 33, 0, -38, 103, -113, 35, 108, -46, -11, -38, -74, 101, 121, 127, 30, 126,
                46, 65, 73, 97, 116, -66, 17, 110, -48, 72, -64, 24, 100, 120, 60, 114, 7, 94, -56, 111, 124, 56, 105,
                -9, -24, -26, 100, -23, -13, -58, 46, -76, -49, -108, -125, 102, 31, -6, -8, -77, 101, 117, -13, 105,
                97, 89, -101, -22, 111, 116, 106, 58, 59, 117, -4, 67, -19, 7, 114, -106, 69, 101, -19, -54};
        List keySteps9 = CollectionsKt.listOf(new Integer[]{3, 3, 3, 2, 4, 3, 4, 2, 4, 4, 2, 3, 4, 2, 3, 2, 3, 3, 4, 4, 3, 4, 3, 4,
                2, 2});
        ArrayList keyBytes9 = new ArrayList<>();
        int keyPos9 = 0;
        int keyStep9 = 0;
        while (keyPos9 < 106) {
            keyPos9 = ByteCollector.collect(keyData9[keyPos9], keyBytes9, keyPos9);
            if (keyStep9 < keySteps9.size()) {
                keyPos9 += ((Number) keySteps9.get(keyStep9)).intValue();
                keyStep9++;
            }
        }
        String key9 = new String(CollectionsKt.toByteArray(keyBytes9), Charsets.UTF_8);
        byte[] valueData9 = {99, 42, 61, 46, 7, 47, 103, 66, -67, -82, 46, -76, -68, 18, 23, 97, 71, 56, 46, 88, 0, 102, -84,
                39};
        List valueSteps9 = CollectionsKt.listOf(new Integer[]{2, 2, 3, 4, 2, 2, 2});
        ArrayList valueBytes9 = new ArrayList<>();
        int valuePos9 = 0;
        int valueStep9 = 0;
        while (valuePos9 < 24) {
            valuePos9 = ByteCollector.collect(valueData9[valuePos9], valueBytes9, valuePos9);
            if (valueStep9 < valueSteps9.size()) {
                valuePos9 += ((Number) valueSteps9.get(valueStep9)).intValue();
                valueStep9++;
            }
        }
        Pair pair9 = TuplesKt.to(key9, new String(CollectionsKt.toByteArray(valueBytes9), Charsets.UTF_8));
        byte[] keyData10 = {99, 53, -105, 111, 101, 58, 109, 62, -103, 19, 46, 49, -108, -24, 91, 103, -57, 59, -29, 111,
                -118, 66, 10, 9, 111, 34, -124, -61, 103, -126, 10, -7, 108, 10, -48, 109, 44, 101, -32, 5, 75, 46, 88,
                -71, -9, -40, 97, -46, 14, 110, -101, 127, -106, 100, 78, 80, -22, 114, -12, -122, 54, 60, 111, -35,
                -51, -41, -43, 105, -50, 18, 100, 38, 22, -111};
        List keySteps10 = CollectionsKt.listOf(new Integer[]{2, 2, 3, 4, 3, 4, 3, 3, 4, 3, 4, 2, 3, 3, 4, 4, 2, 3});
        ArrayList keyBytes10 = new ArrayList<>();
        int keyPos10 = 0;
        int keyStep10 = 0;
        while (keyPos10 < 74) {
            keyPos10 = ByteCollector.collect(keyData10[keyPos10], keyBytes10, keyPos10);
            if (keyStep10 < keySteps10.size()) {
                keyPos10 += ((Number) keySteps10.get(keyStep10)).intValue();
                keyStep10++;
            }
        }
        String key10 = new String(CollectionsKt.toByteArray(keyBytes10), Charsets.UTF_8);
        byte[] valueData10 = {99, 11, -108, 70, 16, 46, -12, 16, -1, 103, -124, -125, 46, -73, 60, 97, -106, -94};
        List valueSteps10 = CollectionsKt.listOf(new Integer[]{4, 3, 2, 2, 2});
        ArrayList valueBytes10 = new ArrayList<>();
        int valuePos10 = 0;
        int valueStep10 = 0;
        while (valuePos10 < 18) {
            valuePos10 = ByteCollector.collect(valueData10[valuePos10], valueBytes10, valuePos10);
            if (valueStep10 < valueSteps10.size()) {
                valuePos10 += ((Number) valueSteps10.get(valueStep10)).intValue();
                valueStep10++;
            }
        }
        // The array length must equal the number of pairs stored into it. A slot that is never
        // assigned stays null and is passed to MapCopier.fromPairs as null.
        Pair[] primaryPairs = new Pair[10];
        // Creating pair10 after the array is allocated has no effect on the result. Only the index
        // each pair is stored at matters.
        Pair pair10 = TuplesKt.to(key10, new String(CollectionsKt.toByteArray(valueBytes10), Charsets.UTF_8));
        // The slots are filled in order from pair1 to pair10. Whether this order survives into
        // primaryTable depends on MapCopier.fromPairs, and that order in turn decides which key
        // replaceFirstMatch tries first.
        primaryPairs[0] = pair1;
        primaryPairs[1] = pair2;
        primaryPairs[2] = pair3;
        primaryPairs[3] = pair4;
        primaryPairs[4] = pair5;
        primaryPairs[5] = pair6;
        primaryPairs[6] = pair7;
        primaryPairs[7] = pair8;
        primaryPairs[8] = pair9;
        primaryPairs[9] = pair10;
        // primaryTable is assigned only once, here. Because it is final, it cannot be given a new
        // table later; any change has to be made to the pairs above.
        primaryTable = MapsKt.mapOf(primaryPairs);
        // The pairs from eleven to sixteen go to secondaryTable. They are decoded in exactly the
        // same way, but they end up in a separate map.
        byte[] keyData11 = {99, 23, 117, 42, -80, 111, 125, 78, 13, -54, 109, -3, -2, -125, -52, 46, 105, -67, 106, -115, 97,
                -15, 111, -4, -57, 110, 115, 83, 66, 124, 100, 78, -22, 119, -121, 114, 59, 96, 111, -47, -31, 85, -2,
                105, 32, -119, 100, -49, -105, -68};
        List keySteps11 = CollectionsKt.listOf(new Integer[]{4, 4, 4, 4, 4, 4, 4, 2, 4, 2, 3});
        ArrayList keyBytes11 = new ArrayList<>();
        int keyPos11 = 0;
        int keyStep11 = 0;
        while (keyPos11 < 50) {
            keyPos11 = ByteCollector.collect(keyData11[keyPos11], keyBytes11, keyPos11);
            if (keyStep11 < keySteps11.size()) {
                keyPos11 += ((Number) keySteps11.get(keyStep11)).intValue();
                keyStep11++;
            }
        }
        String key11 = new String(CollectionsKt.toByteArray(keyBytes11), Charsets.UTF_8);
        byte[] valueData11 = {99, -49, -73, 46, -107, -119, -104, 77, 97, -48, 2};
        List valueSteps11 = CollectionsKt.listOf(new Integer[]{2, 4, 2});
        ArrayList valueBytes11 = new ArrayList<>();
        int valuePos11 = 0;
        int valueStep11 = 0;
        while (valuePos11 < 11) {
            valuePos11 = ByteCollector.collect(valueData11[valuePos11], valueBytes11, valuePos11);
            if (valueStep11 < valueSteps11.size()) {
                valuePos11 += ((Number) valueSteps11.get(valueStep11)).intValue();
                valueStep11++;
            }
        }
        Pair pair11 = TuplesKt.to(key11, new String(CollectionsKt.toByteArray(valueBytes11), Charsets.UTF_8));
        byte[] keyData12 = {99, -6, -73, -87, 22, 111, -127, 15, 109, 92, 64, 46, -117, -24, -29, 13, 103, 15, -11, 111,
                -100, 44, 111, 63, 33, 83, 103, -83, -101, -97, 108, 90, 54, -72, -103, 101, -46, -102};
        List keySteps12 = CollectionsKt.listOf(new Integer[]{4, 2, 2, 4, 2, 2, 3, 3, 4, 2});
        ArrayList keyBytes12 = new ArrayList<>();
        int keyPos12 = 0;
        int keyStep12 = 0;
        while (keyPos12 < 38) {
            keyPos12 = ByteCollector.collect(keyData12[keyPos12], keyBytes12, keyPos12);
            if (keyStep12 < keySteps12.size()) {
                keyPos12 += ((Number) keySteps12.get(keyStep12)).intValue();
                keyStep12++;
            }
        }
        String key12 = new String(CollectionsKt.toByteArray(keyBytes12), Charsets.UTF_8);
        byte[] valueData12 = {99, 28, 83, 46, -109, -64, 64, 103, -126, 40, 77, -22};
        List valueSteps12 = CollectionsKt.listOf(new Integer[]{2, 3, 4});
        ArrayList valueBytes12 = new ArrayList<>();
        int valuePos12 = 0;
        int valueStep12 = 0;
        while (valuePos12 < 12) {
            valuePos12 = ByteCollector.collect(valueData12[valuePos12], valueBytes12, valuePos12);
            if (valueStep12 < valueSteps12.size()) {
                valuePos12 += ((Number) valueSteps12.get(valueStep12)).intValue();
                valueStep12++;
            }
        }
        Pair pair12 = TuplesKt.to(key12, new String(CollectionsKt.toByteArray(valueBytes12), Charsets.UTF_8));
        byte[] keyData13 = {99, 1, 45, 91, -75, 111, -54, 120, 90, 98, 109, -41, 87, -15, -119};
        List keySteps13 = CollectionsKt.listOf(new Integer[]{4, 4, 4});
        ArrayList keyBytes13 = new ArrayList<>();
        int keyPos13 = 0;
        int keyStep13 = 0;
        while (keyPos13 < 15) {
            keyPos13 = ByteCollector.collect(keyData13[keyPos13], keyBytes13, keyPos13);
            if (keyStep13 < keySteps13.size()) {
                keyPos13 += ((Number) keySteps13.get(keyStep13)).intValue();
                keyStep13++;
            }
        }
        String key13 = new String(CollectionsKt.toByteArray(keyBytes13), Charsets.UTF_8);
        byte[] valueData13 = {99, -14, 62, 124};
        // This list comes from j.B rather than j.C. The loop treats it the same way, using only
        // size and get, and each element must be a Number, because of the cast on the step line.
        List valueSteps13 = CollectionsKt.listOf(3);
        ArrayList valueBytes13 = new ArrayList<>();
        int valuePos13 = 0;
        int valueStep13 = 0;
        // With a bound of 4 and a 4-byte array, every read must land on position 0, 1, 2 or 3. The
        // step list and collect together must not place a read outside that range.
        while (valuePos13 < 4) {
            valuePos13 = ByteCollector.collect(valueData13[valuePos13], valueBytes13, valuePos13);
            if (valueStep13 < valueSteps13.size()) {
                valuePos13 += ((Number) valueSteps13.get(valueStep13)).intValue();
                valueStep13++;
            }
        }
        Pair pair13 = TuplesKt.to(key13, new String(CollectionsKt.toByteArray(valueBytes13), Charsets.UTF_8));
        byte[] keyData14 = {97, 7, -35, 43, -25, 110, -5, -28, 28, 100, -44, -35, -6, 114, -49, -110, -46, 111, -37, -95,
                105, 117, 119, 100, -39, -1, 105, 46, -53, -74, 7, -63, 116, 90, 73, 101, -28, -103, 115, -105, 103, 57,
                100, 116, 9, -36};
        List keySteps14 = CollectionsKt.listOf(new Integer[]{4, 3, 3, 3, 2, 2, 3, 4, 2, 2, 4, 2});
        ArrayList keyBytes14 = new ArrayList<>();
        int keyPos14 = 0;
        int keyStep14 = 0;
        while (keyPos14 < 46) {
            keyPos14 = ByteCollector.collect(keyData14[keyPos14], keyBytes14, keyPos14);
            if (keyStep14 < keySteps14.size()) {
                keyPos14 += ((Number) keySteps14.get(keyStep14)).intValue();
                keyStep14++;
            }
        }
        String key14 = new String(CollectionsKt.toByteArray(keyBytes14), Charsets.UTF_8);
        byte[] valueData14 = {97, 14, 8, -35, 46, -115, -128, 116, -111, -66};
        List valueSteps14 = CollectionsKt.listOf(new Integer[]{3, 2, 2});
        ArrayList valueBytes14 = new ArrayList<>();
        int valuePos14 = 0;
        int valueStep14 = 0;
        while (valuePos14 < 10) {
            valuePos14 = ByteCollector.collect(valueData14[valuePos14], valueBytes14, valuePos14);
            if (valueStep14 < valueSteps14.size()) {
                valuePos14 += ((Number) valueSteps14.get(valueStep14)).intValue();
                valueStep14++;
            }
        }
        Pair pair14 = TuplesKt.to(key14, new String(CollectionsKt.toByteArray(valueBytes14), Charsets.UTF_8));
        byte[] keyData15 = {97, 92, -15, 110, -31, 58, 100, -36, -29, 14, 114, -55, 86, 111, -46, -110, 105, 52, 59, 100, 98,
                -53, -97, -45};
        List keySteps15 = CollectionsKt.listOf(new Integer[]{2, 2, 3, 2, 2, 2, 4});
        ArrayList keyBytes15 = new ArrayList<>();
        int keyPos15 = 0;
        int keyStep15 = 0;
        while (keyPos15 < 24) {
            keyPos15 = ByteCollector.collect(keyData15[keyPos15], keyBytes15, keyPos15);
            if (keyStep15 < keySteps15.size()) {
                keyPos15 += ((Number) keySteps15.get(keyStep15)).intValue();
                keyStep15++;
            }
        }
        String key15 = new String(CollectionsKt.toByteArray(keyBytes15), Charsets.UTF_8);
        byte[] valueData15 = {97, 122, 33, -40};
        List valueSteps15 = CollectionsKt.listOf(3);
        ArrayList valueBytes15 = new ArrayList<>();
        int valuePos15 = 0;
        int valueStep15 = 0;
        while (valuePos15 < 4) {
            valuePos15 = ByteCollector.collect(valueData15[valuePos15], valueBytes15, valuePos15);
            if (valueStep15 < valueSteps15.size()) {
                valuePos15 += ((Number) valueSteps15.get(valueStep15)).intValue();
                valueStep15++;
            }
        }
        Pair pair15 = TuplesKt.to(key15, new String(CollectionsKt.toByteArray(valueBytes15), Charsets.UTF_8));
        // Unlike every other key array here, this one does not begin with 97 or 99. The loop does
        // not depend on the first byte, only on the positions it reads.
        byte[] keyData16 = {111, 49, -97, 24, 114, -21, -83, 31, 103, 90, -46, 97};
        List keySteps16 = CollectionsKt.listOf(new Integer[]{3, 3, 3});
        ArrayList keyBytes16 = new ArrayList<>();
        int keyPos16 = 0;
        int keyStep16 = 0;
        while (keyPos16 < 12) {
            keyPos16 = ByteCollector.collect(keyData16[keyPos16], keyBytes16, keyPos16);
            if (keyStep16 < keySteps16.size()) {
                keyPos16 += ((Number) keySteps16.get(keyStep16)).intValue();
                keyStep16++;
            }
        }
        String key16 = new String(CollectionsKt.toByteArray(keyBytes16), Charsets.UTF_8);
        byte[] valueData16 = {111, -46, 88, -54};
        List valueSteps16 = CollectionsKt.listOf(3);
        ArrayList valueBytes16 = new ArrayList<>();
        int valuePos16 = 0;
        int valueStep16 = 0;
        while (valuePos16 < 4) {
            valuePos16 = ByteCollector.collect(valueData16[valuePos16], valueBytes16, valuePos16);
            if (valueStep16 < valueSteps16.size()) {
                valuePos16 += ((Number) valueSteps16.get(valueStep16)).intValue();
                valueStep16++;
            }
        }
        // Six slots are created for the six pairs, pair11 to pair16. Like primaryPairs, its length
        // must match the number of pairs stored into it.
        Pair[] secondaryPairs = new Pair[6];
        Pair pair16 = TuplesKt.to(key16, new String(CollectionsKt.toByteArray(valueBytes16), Charsets.UTF_8));
        secondaryPairs[0] = pair11;
        secondaryPairs[1] = pair12;
        secondaryPairs[2] = pair13;
        secondaryPairs[3] = pair14;
        secondaryPairs[4] = pair15;
        secondaryPairs[5] = pair16;
        // secondaryTable is built last, so it depends only on pairs 11 to 16. Nothing here links
        // it to primaryTable.
        secondaryTable = MapsKt.mapOf(secondaryPairs);
    }

    /**
     * For the first key that the given string starts with, substitutes that key's value and returns the result.
     */
    public static String replaceFirstMatch(String s, Map map) {
        // If more than one key is a prefix of s, the result depends on which of them the map
        // yields first. A map without a defined order can therefore give different results for
        // overlapping keys.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values must be Strings. Any other type throws ClassCastException, either
            // here or at the cast on the value.
            String key = (String) entry.getKey();
            if (StringsKt.startsWith(s, key, false)) {
                // s is replaced with the result of Strings.replace. How much of s that call
                // rewrites is decided by Strings, not by the prefix test above.
                s = StringsKt.replace(s, key, (String) entry.getValue(), false);
                // Stopping here means at most one entry is applied per call, so the text just
                // substituted is never matched against other keys in the same call.
                break;
            }
        }
        return s;
    }
}
