/*
 * Assembles a JSON request from RequestParams, stores its text in a shared state and returns it
 * wrapped as an Endpoint. Every JSON key, the endpoint id and both log texts are decoded at run
 * time by decodeWithLengths from a byte array plus a list of skip lengths. The body has one fixed
 * entry at the top level and a nested payload object under a second key. Optional params fields
 * enter the payload only when non-null. The state is swapped in a compare-and-set loop, and the
 * log is written only when the stored text changed.
 */
package ru.fp.sdk.corext

import arrays.ByteArrayUtils
import encoding.ByteDecoder
import flow.MutableState
import flow.StateFactory
import org.json.JSONException
import org.json.JSONObject
import text.Charsets

object RequestBuilder {

    /**
     * Holds the text of the most recently built request. It is null until the first build and
     * shared by every caller.
     */
    @JvmField
    val requestState: MutableState<String?> = StateFactory.create(null)

    /**
     * JSONException is declared because JSONObject.put can throw it.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun buildRequest(params: RequestParams): Endpoint {
        val requestBody = JSONObject()
        val keyName = run {
            val c = listOf(3, 4, 3, 3, 2, 3, 4)
            val enc = byteArrayOf(118, 89, 83, -3, 101, 109, -44, 30, 59, 114, 105, 53, 102, 115, -93, 33, 112, 105, -51, 56, 111, 59, -70, -99, 110, 90, 42, -54, 58)
            decodeWithLengths(enc, c)
        }
        requestBody.put(keyName, run {
            val c = listOf(3, 2, 4, 3, 2)
            val enc = byteArrayOf(49, 47, 81, 45, 46, -103, -49, 48, -33, 98, -67, 12, 46, 87, -34, -125, 48, -125, 59)
            decodeWithLengths(enc, c)
        })
        val payloadKey = run {
            val c = listOf(2, 3, 4, 2)
            val enc = byteArrayOf(100, -46, -51, 97, 28, -28, -6, 116, -47, -85, -61, 7, 97, -25, -85)
            decodeWithLengths(enc, c)
        }
        val payload = JSONObject()
        // Each optional field is skipped when null, so the payload holds only keys that have
        // values.
        params.deviceId?.let { id ->
            payload.put(run {
                val c = listOf(3, 3, 3, 2)
                val enc = byteArrayOf(72, -102, 19, 21, 111, 74, 82, -48, 115, -73, -90, -30, 116, 113, -128)
                decodeWithLengths(enc, c)
            }, id)
        }
        params.taxInfo?.let { taxInput ->
            payload.put(
                run {
                    val c = listOf(2, 4, 3, 4)
                    val enc = byteArrayOf(80, 23, 37, 111, 105, 24, -41, -120, 114, 91, 7, 41, 116, 47, 52, 108, 64)
                    decodeWithLengths(enc, c)
                },
                taxInput
            )
        }
        params.details?.let { details ->
            payload.put(
                run {
                    val c = listOf(3, 2, 3, 3, 2, 4)
                    val enc = byteArrayOf(66, 68, -38, -82, 121, -9, 99, 112, -34, -28, 61, 97, -114, -4, -35, 115, 20, 59, 115, 124, 86, -116, -52)
                    decodeWithLengths(enc, c)
                },
                details
            )
        }
        // Metadata is put without a null check; with org.json a null value removes the key instead
        // of storing it.
        payload.put(
            run {
                val c = listOf(3, 2, 3, 3, 3, 3, 4, 3, 2)
                val enc = byteArrayOf(86, -20, 102, 100, 80, -112, 30, 78, -81, -101, -70, 65, -97, 10, -119, 99, -35, -14, 86, 116, -49, -119, -89, 105, -16, -39, -3, 39, 118, 127, -81, -74, 101, -94, 80)
                decodeWithLengths(enc, c)
            },
            params.metadata
        )
        // The payload is attached only after all its fields are set, so the request text below
        // includes them.
        requestBody.put(payloadKey, payload)

        // Swap in the new request text and log when the stored one changed
        var oldRequest: String?
        do {
            // Rereads the state on each pass; the loop repeats until no other thread changed the
            // value between this read and compareAndSet.
            oldRequest = requestState.value
        } while (!requestState.compareAndSet(oldRequest, requestBody.toString()))

        // Compares the value replaced by the swap with the state now, normally the new request, so
        // identical consecutive requests are not logged.
        if (oldRequest != requestState.value) {
            val tag = run {
                val c = listOf(2, 4, 2, 3, 4, 4, 2, 3, 2, 2, 3, 3, 4)
                val enc = byteArrayOf(80, -116, 13, 97, -122, 80, 25, -15, 114, 23, -21, 97, -82, -91, 19, 109, 27, -16, 26, -49, 115, -56, 101, -57, 55, 78, -113, 124, 101, -79, 118, 31, 116, -67, -80, 119, 71, -33, 111, 114, -92, 66, 114, 104, -57, -97, 107, 114, 36, 126, -12)
                decodeWithLengths(enc, c)
            }
            val message = run {
                val c = listOf(2, 2, 2, 2, 3, 4, 2, 2, 2, 3, 4, 2, 4, 4, 4, 4, 2, 4, 2, 4, 3, 4, 4, 3, 3, 3)
                val enc = byteArrayOf(112, -89, -67, 114, -65, -103, 111, 64, -124, 120, -76, -15, 121, 16, 45, -113, 32, -116, -30, 58, 111, 112, 114, -55, 97, -80, -95, 114, 113, -27, 97, 109, -95, -124, 109, -9, -101, 41, -29, 101, 99, 36, 116, -92, 112, 31, -61, 101, -114, 101, -92, 37, 114, -112, -97, -122, 11, 115, -33, -39, 101, 4, 32, -81, 23, 117, -91, -15, 90, -12, 112, 105, -69, 100, -116, 117, 121, -116, 97, 50, -65, -123, 116, -90, -77, -115, 51, 101, -73, 72, 66, 107, 100, -125, -31, 42, 58, 9, -83, 27, 32, -53, -27, 80)
                decodeWithLengths(enc, c)
            }
            // The message is followed by the full request body.
            Logger2.log(tag, message + requestBody)
        }

        val endpointId = run {
            val c = listOf(4, 4, 4, 3, 2)
            val enc = byteArrayOf(112, -77, 30, 23, 102, 114, -54, 17, 64, -51, 111, -69, -5, -48, 124, 120, -6, -34, -24, 121, -115, 85)
            decodeWithLengths(enc, c)
        }
        // The endpoint carries the whole body, including the fixed top-level entry and the
        // payload.
        return Endpoint(endpointId, JsonPayload(requestBody))
    }

    // Walks the array, moving ahead by each of the lengths in turn
    private fun decodeWithLengths(encoded: ByteArray, lengths: List<Int>): String {
        val collected = ArrayList<Byte>()
        // ByteDecoder.append reads the byte at position and returns the next position; then the
        // next length from the list is added as a skip.
        var position = 0
        var step = 0
        while (position < encoded.size) {
            position = ByteDecoder.append(encoded[position], collected, position, 1)
            // Once the lengths run out, no skip is added and the remaining bytes are read in
            // order.
            if (step < lengths.size) {
                position += lengths[step]
                step++
            }
        }
        // An empty array never enters the loop and yields an empty string.
        return String(ByteArrayUtils.toByteArray(collected), Charsets.defaultCharset)
    }
}
