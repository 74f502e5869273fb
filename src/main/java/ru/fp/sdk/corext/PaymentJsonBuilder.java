/*
 * Builds a JSONObject from a SessionInfo with four entries: the kind, encoded by FlowUtils.encode,
 * then the timestamp, token and nonce. Each key name is produced at call time by walking a byte
 * array with ByteDecoder.appendByte and a list of skips, then turning the collected bytes into a
 * String. The four decodes run one after another in the same pattern and differ only in their
 * arrays, lengths and skip lists. The class also exposes a singleton and a static lazy value built
 * from LazyInitializers.paymentJson.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import codec.ByteDecoder;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentJsonBuilder {
    public static final PaymentJsonBuilder INSTANCE = new PaymentJsonBuilder();
    /**
     * Built once when the class loads, from LazyInitializers.paymentJson; toJson does not read it.
     */
    public static final yb.q_2 lazyValue =
            ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(LazyInitializers.paymentJson);

    /**
     * put throws JSONException for a non-finite number and removes the key when the value is null.
     */
    public static JSONObject toJson(SessionInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        // Each key is decoded from its byte array, stepping by the listed skips.
        byte[] firstKeyBytes = {108, -8, 2, 101, -15, 46, -51, 118, -89, 85, -125, -34, 101, -48, -11, 108, -119,
                -60};
        Integer[] firstSkipValues = new Integer[5];
        Integer two = 2;
        firstSkipValues[0] = two;
        Integer three = 3;
        firstSkipValues[1] = three;
        Integer four = 4;
        firstSkipValues[2] = four;
        firstSkipValues[3] = two;
        firstSkipValues[4] = two;
        List firstSkips = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(firstSkipValues);
        ArrayList firstKey = new ArrayList<>();
        // Declared here but used only by the fourth decode loop, which starts it from 0.
        int fourthIndex = 0;
        int firstIndex = 0;
        int firstSkipIndex = 0;
        // Each pass appends one byte, and appendByte's return becomes the new index; the next of
        // the five skips (2, 3, 4, 2, 2) is then added. After the skips run out, only appendByte
        // moves the index until it reaches 18.
        while (firstIndex < 18) {
            firstIndex = ByteDecoder.appendByte(firstKeyBytes[firstIndex], firstKey, firstIndex, 1);
            if (firstSkipIndex < firstSkips.size()) {
                firstIndex += ((Number) firstSkips.get(firstSkipIndex)).intValue();
                firstSkipIndex++;
            }
        }
        // The kind goes through FlowUtils.encode before it is stored under the first key.
        json.put(new String(zb.n_2.S0(firstKey), ff.a_2.a), FlowUtils.encode(info.kind));
        byte[] secondKeyBytes = {116, -81, 73, -64, 105, -112, -61, 41, 63, 109, 61, 120, 101, 84, -9, -20};
        // Reuses the boxed constants from the first key, here 3, 4, 2 and 3 over a 16-byte array.
        List secondSkips = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(new Integer[]{three, four, two,
                three});
        ArrayList secondKey = new ArrayList<>();
        int secondIndex = 0;
        int secondSkipIndex = 0;
        while (secondIndex < 16) {
            secondIndex = ByteDecoder.appendByte(secondKeyBytes[secondIndex], secondKey, secondIndex, 1);
            if (secondSkipIndex < secondSkips.size()) {
                secondIndex += ((Number) secondSkips.get(secondSkipIndex)).intValue();
                secondSkipIndex++;
            }
        }
        // The timestamp is stored as is, so its JSON type follows the field's Java type.
        json.put(new String(zb.n_2.S0(secondKey), ff.a_2.a), info.timestamp);
        byte[] thirdKeyBytes = {109, 59, -8, 57, 111, 1, -41, 77, 100, 77, -42, 47, 117, 9, -15, -126, 108, -96, 116,
                -27, -5, 101, -118, 15};
        // Six skips, four of 3 followed by 4 and 2, step through the 24-byte array.
        Integer[] thirdSkipValues = new Integer[6];
        thirdSkipValues[0] = three;
        thirdSkipValues[1] = three;
        thirdSkipValues[2] = three;
        thirdSkipValues[3] = three;
        thirdSkipValues[4] = four;
        thirdSkipValues[5] = two;
        List thirdSkips = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(thirdSkipValues);
        ArrayList thirdKey = new ArrayList<>();
        int thirdIndex = 0;
        int thirdSkipIndex = 0;
        while (thirdIndex < 24) {
            thirdIndex = ByteDecoder.appendByte(thirdKeyBytes[thirdIndex], thirdKey, thirdIndex, 1);
            if (thirdSkipIndex < thirdSkips.size()) {
                thirdIndex += ((Number) thirdSkips.get(thirdSkipIndex)).intValue();
                thirdSkipIndex++;
            }
        }
        json.put(new String(zb.n_2.S0(thirdKey), ff.a_2.a), info.token);
        byte[] fourthKeyBytes = {109, 81, -10, -66, 101, -42, -82, 115, 124, -127, 53, 115, -41, -128, 97, 56, 46,
                -123, 77, 103, 50, 99, -39, -26, 101, -46, 28, -120};
        // Seven skips over a 28-byte array; this loop advances the fourthIndex declared at the
        // top.
        List fourthSkips = ru.evtatia.sdk.kassa.payments.model.mapper.j.C(new Integer[]{three, two, three, two,
                four, four, three});
        ArrayList fourthKey = new ArrayList<>();
        int fourthSkipIndex = 0;
        while (fourthIndex < 28) {
            fourthIndex = ByteDecoder.appendByte(fourthKeyBytes[fourthIndex], fourthKey, fourthIndex, 1);
            if (fourthSkipIndex < fourthSkips.size()) {
                fourthIndex += ((Number) fourthSkips.get(fourthSkipIndex)).intValue();
                fourthSkipIndex++;
            }
        }
        json.put(new String(zb.n_2.S0(fourthKey), ff.a_2.a), info.nonce);
        // Keys are put in order, so if two decoded keys were equal, the later value would replace
        // the earlier one.
        return json;
    }
}
