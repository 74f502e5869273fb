/*
 * Builds and sends a JSON payment request. A stored token gates every request: `resultState`
 * starts empty, `fetchAndStoreToken` fills it from the session provider, and `buildRequestJson`
 * suspends until it holds a non-null token. `sendRequest` gathers the merchant and client ids from
 * the options, has `buildRequestJson` assemble the body, and posts it through the HTTP client held
 * by `responseHandler`. Every JSON key and constant value is rebuilt at runtime by `decode` from a
 * byte array and a list of gaps.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.spay.PayCoroutine
import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.model.mapper.j

class PaymentRequestSender(
    scope: ScopedLauncher,
    val responseHandler: Lazy<*>,
    val sessionProvider: Lazy<*>,
    val optionsLazy: Lazy<*>,
    val settingsLazy: Lazy<*>,
) {
    /**
     * Shared between the token writer and request building; a null here makes `buildRequestJson`
     * wait rather than fail.
     */
    val resultState: MutableStateFlow<Token?> = MutableStateFlow(null)

    init {
        // Launches a coroutine on the injected scope as soon as the instance is created, passing
        // this instance to it.
        scope.launch(PayCoroutine(this, null, 22))
    }

    /**
     * Suspends until the token source yields, then publishes the result; a null result is stored
     * too but does not release waiting builders.
     */
    suspend fun fetchAndStoreToken() {
        val manager = sessionProvider.value as TokenSource
        val token = manager.awaitValue() as Token?
        this.resultState.value = token
    }

    /**
     * Returns whatever `postJson` returns, unchanged. The merchant id is read from the options'
     * repository and the client id from its state flow, both as current values at call time.
     */
    suspend fun sendRequest(payload: PaymentRequest): Any? {
        val options = this.optionsLazy.value as PaymentOptions
        val merchantId = (options.repository.value as MerchantInfo).merchantId
        val clientId = (options.stateFlow.value as ClientInfo).clientId
        val body = buildRequestJson(payload, merchantId, clientId)
        val client = this.responseHandler.value as HttpPaymentClient
        return client.postJson(body)
    }

    suspend fun buildRequestJson(
        request: PaymentRequest,
        merchantId: String?,
        clientId: String?
    ): JSONObject {
        // Waits for the first token if none has been stored yet
        val token = this.resultState.value
            ?: this.resultState.first { it != null } as Token
        val settings = this.settingsLazy.value as SessionLauncher
        // Snapshot of the settings state map, exposed through `lookup` so `buildRouteDetails` can
        // read entries by key at the end.
        val values = settings.state.value as Map<*, *>
        settings.options.repository.value as MerchantInfo
        val lookup = { key: String -> values[key] }

        val targetObject = JSONObject()
        targetObject.put(
            decode(
                byteArrayOf(118, -94, -4, 28, 101, -82, -52, 114, 3, 35, 115, -42, 126, 105, -1, 3, 123, 111, 73, -75, 110, 107, -55, -59, -11),
                j.C(3, 2, 2, 2, 3, 2, 4)
            ),
            decode(
                byteArrayOf(48, -123, -125, 46, 74, -54, 48, 3, 113, 58, -84, 46, 13, -79, 49, -64, -36, -12),
                j.C(2, 2, 4, 2, 3)
            )
        )
        // With org.json, putting a null value removes the key, so a null `merchantId` leaves this
        // field out of the body.
        targetObject.put(
            decode(
                byteArrayOf(
                    99, -49, 116, 117, 74, 48, -83, 32, 115, -92, -113, -102, 14, 116, -56, -44, 111, 97, -85,
                    109, -111, -40, 98, 101, 36, -107, 114, -62, 42, 96, 72, -8, -40, 97, -117, 97, 115, -78, 45, -15,
                    104, 71, 89, 16, -37
                ),
                j.C(2, 4, 4, 2, 2, 3, 2, 3, 2, 2, 3, 4)
            ),
            merchantId
        )
        targetObject.put(
            decode(
                byteArrayOf(
                    105, -94, -100, 120, 115, -94, -52, 58, 73, 94, -50, 110, 120, -49, 37, -123, 105, 21, 118,
                    -41, 116, -10, 51, 68, 105, -72, 104, 97, 72, -103, 108, -100, 109, -31, 17, 105, 12, 10, -73, 47,
                    122, 33, 4, 101, -107, -91, 103, 100, -40, -101
                ),
                j.C(3, 3, 2, 4, 3, 3, 2, 2, 4, 4, 2, 3, 2)
            ),
            true
        )
        // The request itself is embedded after conversion by `RequestMapper`.
        targetObject.put(
            decode(
                byteArrayOf(
                    105, 47, 127, 110, -46, -120, 51, -75, 105, 121, -25, 116, 68, -69, -115, 105, -111, 86, -78,
                    97, -9, -6, -121, 103, 116, -57, 51, 111, -74, -54, -69, -107, 114, 0, 108, -59
                ),
                j.C(2, 4, 2, 3, 3, 4, 2, 4, 3)
            ),
            RequestMapper.map(request)
        )
        // Token fields are merged into the top-level object before the client, route, user and
        // email parts are added.
        JsonUtils.merge(targetObject, HttpUtils.tokenPart(token))
        // The key is decoded here but only used once the nested client object is complete.
        val clientKey = decode(
            byteArrayOf(
                115, -60, 99, 105, -108, -127, 108, 32, 64, 104, 76, 101, -66, -78, 38, 110, 15, 86, 116, 96,
                96, 65, 103, -18, -99, 108, -73, -37, -51, -14, 105, 46, -128, 118, -85, -105, 27, -102, 101, -83,
                45, -35, 112
            ),
            j.C(2, 2, 4, 3, 2, 2, 3, 4, 2, 4, 4)
        )
        val clientObject = JSONObject()
        clientObject.put(
            decode(
                byteArrayOf(
                    118, -32, 35, 35, 101, -20, 18, 127, 114, -56, 124, 95, -76, 115, -111, 59, 105, 105, -59,
                    -126, 111, -5, -22, -17, 110, 58, -33
                ),
                j.C(3, 3, 4, 3, 2, 3, 2)
            ),
            decode(
                byteArrayOf(49, 64, -58, -42, 3, 46, -37, 126, 107, 48, -14, 50, 46, 50, 15, 73, 12, 48, -16, -108, -5),
                j.C(4, 3, 2, 4, 3)
            )
        )
        // A null `clientId` drops only this entry; the nested object with its constant field is
        // still attached.
        clientObject.put(
            decode(
                byteArrayOf(100, 127, 74, -26, 97, 116, -102, 116, 47, 78, 97, -117, -82, 121),
                j.C(3, 2, 2, 3)
            ),
            clientId
        )
        targetObject.put(clientKey, clientObject)
        // Routes are parsed only when the request has them; the parsed result, possibly null, is
        // reused in the final merge.
        val routes = request.routes()?.let { HttpUtils.parseRoutes(it) }
        // Only the `first` part of the parsed routes is merged at top level, and only when it is
        // non-null.
        routes?.first?.let {
            JsonUtils.merge(targetObject, it)
        }
        // The user block is added only when the request carries a user id, nested under its own
        // decoded key with one constant field beside the id.
        request.userId()?.let {
            val obj = JSONObject()
            obj.put(
                decode(
                    byteArrayOf(
                        118, 88, -57, 101, 23, -125, 116, 64, 114, 43, 86, -54, -58, 115, -88, 87, 58, 105, 86,
                        55, 111, -110, -112, 33, 110, -90, -56, -41
                    ),
                    j.C(2, 4, 4, 3, 2, 3, 3)
                ),
                decode(
                    byteArrayOf(49, 103, 78, 46, -52, -12, 48, 13, 90, 23, 46, 84, -47, 48, 3, 102, -115, 17),
                    j.C(2, 2, 3, 2, 4)
                )
            )
            obj.put(
                decode(
                    byteArrayOf(100, -45, 104, -62, -70, 97, -80, -24, 123, 116, 10, 79, 97, 64, 34),
                    j.C(4, 3, 2, 2)
                ),
                it
            )
            val key = decode(
                byteArrayOf(
                    99, 68, -52, 50, 111, 119, -88, -16, 111, 52, -78, 10, 107, 20, -97, -35, 127, 105, 127,
                    98, -7, 101, 92, 109, 83, -56, -81, -52, -123, 121, -106, 46, 110, -76, 113, -41, -12, 99, 10,
                    -116
                ),
                j.C(3, 3, 3, 4, 3, 2, 4, 2, 4, 2)
            )
            JsonPayload(obj)
            targetObject.put(key, obj)
        }
        // Same shape as the user block, built only when an email is present.
        request.email()?.let {
            val obj = JSONObject()
            obj.put(
                decode(
                    byteArrayOf(
                        118, 86, 51, 101, -89, -16, 114, -18, -110, 18, -81, 115, 62, -85, 105, 46, -93, 69, -72,
                        111, -20, 4, 110, -112, 29
                    ),
                    j.C(2, 2, 4, 2, 4, 2, 2)
                ),
                decode(
                    byteArrayOf(
                        49, 54, 115, 78, 57, 46, 114, -15, 38, -103, 48, -25, -106, 54, 61, 46, 117, 3, 48, -87,
                        -27
                    ),
                    j.C(4, 4, 4, 2, 2)
                )
            )
            obj.put(
                decode(
                    byteArrayOf(100, -103, 75, 97, 16, 6, -28, 116, 78, -94, 13, 97, 87, -104, 13, 10),
                    j.C(2, 3, 3, 4)
                ),
                it
            )
            val key = decode(
                byteArrayOf(
                    99, -32, 2, -16, -17, 108, -75, -39, -19, 111, 22, 118, -88, 117, 67, -82, 38, 100, 110,
                    -85, -112, 38, 83, 100, -101, 121, -107, 68, 110, 60, -77, 99, 109, -16, -55, 18
                ),
                j.C(4, 3, 3, 3, 4, 2, 2, 2, 4)
            )
            JsonPayload(obj)
            targetObject.put(key, obj)
        }
        // Final merge uses the request, the parsed routes (or null) and the settings lookup.
        JsonUtils.merge(targetObject, JsonUtils.buildRouteDetails(request, routes, lookup))
        return targetObject
    }

    // Rebuilds a string from the bytes that lie between the given gaps.
    private fun decode(bytes: ByteArray, gaps: List<*>): String {
        // Bytes are collected one by one and turned into text only at the end, so multi-byte UTF-8
        // characters survive.
        val collected = ArrayList<Byte>()
        var index = 0
        var gapIndex = 0
        while (index < bytes.size) {
            collected.add(bytes[index])
            index += 1
            if (gapIndex < gaps.size) {
                // After each kept byte, the next gap value is skipped. Once the gaps run out,
                // every remaining byte is kept. For example, with six bytes and gaps [2], indexes
                // 0, 3, 4 and 5 are kept.
                index += (gaps[gapIndex] as Number).toInt()
                gapIndex++
            }
        }
        // Decodes as UTF-8; invalid sequences become replacement characters rather than throwing.
        return String(collected.toByteArray(), Charsets.UTF_8)
    }
}
