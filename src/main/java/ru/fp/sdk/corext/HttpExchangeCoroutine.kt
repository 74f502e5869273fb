/*
 * Runs one of three coroutine bodies that never suspend, chosen by the state number. State 0
 * performs an HTTPS request and maps its outcome to result objects, state 1 performs a timed HTTPS
 * exchange finished by CacheTableName.readResult, and any other state completes navigation entries
 * and prunes a key table. The seven constructor slots are untyped, and each body casts them to
 * what it needs, so the same slot holds a URL in one state and a ValueHolder in another. invoke
 * builds a fresh copy through create and runs invokeSuspend once with a successful Unit. Both HTTP
 * bodies rethrow CancellationException, turn other failures into logged return values, and
 * disconnect in finally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.fp.sdk.corext

import java.io.IOException
import java.net.Proxy
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import collection.ObjectFloatTable
import navigation.Entry
import navigation.NavigationController
import navigator.ScreenNavigator
import ru.fp.sdk.corext.global.ErrorReport
import runtime.ValueHolder
import transition.SceneTransition

/**
 * Arity 2 in SuspendLambda matches the (CoroutineScope, Continuation) shape of invoke, so an
 * instance can be launched as a coroutine block; create copies the state value so the same body
 * runs in the copy.
 */
class HttpExchangeCoroutine(
    endpoint: Any?,
    body: Any?,
    connection: Any?,
    proxy: Any?,
    url: Any?,
    callback: Any?,
    completion: Continuation<Any?>?,
    state: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 selects sendRequest, 1 selects exchange, and every other value selects the navigation
     * cleanup branch in invokeSuspend.
     */
    @JvmField
    val state: Int = state

    /**
     * Holds a String in states 0 and 1, passed on to ProxyError or readResult; in state 2 it holds
     * the SceneTransition whose current and target are compared.
     */
    @JvmField
    val endpoint: Any? = endpoint

    /**
     * Holds the request bytes written to the output stream in states 0 and 1; in state 2 it holds
     * the NavigationController whose host entries are peeked.
     */
    @JvmField
    val body: Any? = body

    /**
     * Holds the HttpsURLConnection in states 0 and 1; in state 2 it is only compared against the
     * transition target's value.
     */
    @JvmField
    val connection: Any? = connection

    /**
     * Holds a nullable Proxy in states 0 and 1, where a non-null proxy plus an IOException yields
     * a proxy-specific result; in state 2 it holds the ObjectFloatTable that gets pruned.
     */
    @JvmField
    val proxy: Any? = proxy

    /**
     * Cast to URL in state 1 but to ConnectionHandler in state 0; in state 2 it is a ValueHolder
     * whose value is the list of entries to complete.
     */
    @JvmField
    val url: Any? = url

    /**
     * Cast to ConnectionFilter in state 1, RequestLogger in state 0 and ScreenNavigator in state
     * 2.
     */
    @JvmField
    val callback: Any? = callback

    /**
     * Typed entry point for state 1: it takes url first but routes every argument into the same
     * primary slot the other states use, and fixes state to 1; create's state 1 branch relies on
     * this ordering to rebuild an identical copy.
     */
    constructor(
        url: URL,
        body: ByteArray,
        endpoint: String,
        connection: HttpsURLConnection,
        proxy: Proxy?,
        callback: ConnectionFilter,
        completion: Continuation<Any?>?
    ) : this(endpoint, body, connection, proxy, url, callback, completion, 1)

    /**
     * Returns one of RequestSkipped, ServerError, HttpError, EmptyResponse, ParsedResponse,
     * ProxyError or RequestError; only CancellationException and errors thrown before the try
     * escape as exceptions.
     */
    private fun sendRequest(connectionResult: Result<Any?>): Any? {
        // Rethrows if the coroutine was resumed with a failure; invoke always passes
        // success(Unit), so execution normally continues.
        connectionResult.getOrThrow()

        // These casts sit outside the try, so a slot of the wrong type throws ClassCastException
        // out of invokeSuspend instead of becoming RequestError.
        val endpointValue = endpoint as String
        val bodyBytes = body as ByteArray
        val conn = connection as HttpsURLConnection
        val proxyValue = proxy as Proxy?
        val handler = url as ConnectionHandler
        val callbackValue = callback as RequestLogger

        try {
            // The connection is opened before the handler check so the handler sees a connected
            // instance; a connect failure lands in the outer catch.
            conn.connect()

            // A false answer from the handler logs the connection URL and returns RequestSkipped
            // without writing the body; finally still disconnects.
            if (!(handler.invoke(conn) as Boolean)) {
                callbackValue.log(
                    buildString(
                        byteArrayOf(
                            76, 82, -99, 111, 31, 106, 103, 52, 19, 34, 65, 100, 89, 103, -17, -38,
                            101, 117, 122, 57, 110, 46, 87, 116, 40, -70, -78, -51
                        ),
                        listOf(2, 2, 3, 2, 2, 3, 2, 4),
                        28
                    ),
                    buildString(
                        byteArrayOf(
                            83, 101, -44, 54, 83, 125, 58, -53, 76, -44, -42, -109, 32, 104, -31, 75,
                            -51, 112, 96, -94, 105, 7, 23, 18, -110, 110, -32, -29, 93, 59, 110, -25, -103,
                            122, 105, -37, -70, -45, -108, 110, -33, 74, 1, 103, 71, -24, 32, 13, 84, 99,
                            -48, 111, 54, -18, 104, 71, 98, 4, 101, -126, -10, 83, -15, 99, 116, 93, -94,
                            107, 13, -98, 123, 81, 32, 54, 0, 32, -8, 102, -70, 76, -56, 94, 111, 81, 85,
                            94, 114, -33, 19, -101, 76, 32, 26, -91, 75, 108
                        ),
                        listOf(3, 3, 3, 4, 2, 4, 4, 3, 4, 3, 2, 2, 4, 3, 4, 3, 4, 4, 4, 3, 4, 4),
                        96
                    ) + conn.url + buildString(
                        byteArrayOf(
                            32, 99, 65, -30, 102, 90, -116, 88, 97, -12, -108, 105, -74, 58, 108, 72,
                            -18, 67, 3, 101, 105, 98, -23, -5, 100, -24, -123
                        ),
                        listOf(3, 3, 2, 2, 4, 4, 2),
                        27
                    ),
                    null
                )
                return RequestSkipped
            }

            // use closes the stream even when write or flush throws, and that exception then
            // reaches the outer catch.
            conn.outputStream.use { out ->
                out.write(bodyBytes)
                out.flush()
            }

            val responseCode = conn.responseCode
            if (responseCode != 200) {
                // Codes 500 through 505 give ServerError, so 503 maps to ServerError while 506 or
                // 404 map to HttpError; both paths drain the error stream before returning.
                if (500 <= responseCode && responseCode < 506) {
                    ResponseParser.drainError(conn)
                    return ServerError
                }
                ResponseParser.drainError(conn)
                return HttpError
            }

            // A missing body yields EmptyResponse; a body that fails to parse is logged below
            val fieldResult: Result<String> = try {
                // A null body returns EmptyResponse straight out of the try expression, so that
                // case is never logged as a parse failure.
                val text = CacheTableName.readBody(conn) ?: return EmptyResponse
                Result.success(
                    JSONObject(text).getString(
                        buildString(
                            byteArrayOf(
                                108, -8, 81, 104, -125, 101, 31, -76, -118, -61, 118, -100, 96,
                                -36, 32, 101, -27, 81, 11, 108, 19, 47
                            ),
                            listOf(4, 4, 4, 3, 2),
                            22
                        )
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown here so the generic catch below cannot turn it into a
                // Result failure.
                throw e
            } catch (e: Throwable) {
                // Malformed JSON or a missing key becomes a failure that is logged next instead of
                // ending the request.
                Result.failure(e)
            }

            val parseError = fieldResult.exceptionOrNull()
            // The parse failure is logged with its exception, and then getOrNull yields null, so
            // control falls through to EmptyResponse.
            if (parseError != null) {
                callbackValue.log(
                    buildString(
                        byteArrayOf(
                            76, 93, -83, -31, 111, 27, -107, 3, -83, 103, 12, -120, 34, 65, 15,
                            80, 103, -54, -82, 101, -87, -87, -57, 110, 6, 46, 12, 116, -122, -42
                        ),
                        listOf(3, 4, 3, 2, 2, 3, 3, 2),
                        30
                    ),
                    buildString(
                        byteArrayOf(
                            102, -105, -39, 97, -100, 22, 32, 105, 84, -95, 49, 20, 108, -42,
                            -43, -44, 101, 24, 12, 123, 100, -67, 56, 32, -128, 27, 81, 116, -79,
                            -92, 113, -126, 111, 57, 89, -26, -28, 32, 54, -31, -31, 114, 100, -91,
                            108, 101, 123, -83, -123, 97, 29, -1, 17, 100, -126, 113, 32, -100, 57,
                            -19, 30, 114, -84, 104, 101, 119, -52, 115, 23, -10, 112, 82, -31, 63,
                            -101, 111, -112, 94, -98, 110, 57, 109, 115, -62, -118, 101, -121, -44,
                            -119, 32, -3, 63, -76, 102, -32, 95, 114, -64, -26, 10, 59, 111, 71,
                            -85, -44, -66, 109, -105, -70, 119, -68, 32, 9, 56, -63, -53, 115, -68,
                            81, 68, -31, 101, 16, -36, -88, -119, 114, 70, -17, -110, 118, -73, -14,
                            125, 101, -18, -18, 114, 53, 91
                        ),
                        listOf(
                            2, 3, 4, 3, 3, 2, 3, 4, 4, 3, 3, 3, 3, 2, 4, 2, 2, 2, 4, 3, 2, 2, 3, 3, 2,
                            4, 4, 4, 4, 4, 4, 3, 3, 2, 2
                        ),
                        140
                    ),
                    parseError
                )
            }
            val field = fieldResult.getOrNull()
            if (field != null) {
                // A field that ResponseParser.parse rejects with null also ends in EmptyResponse.
                val parsed = ResponseParser.parse(field)
                if (parsed != null) {
                    return ParsedResponse(parsed)
                }
            }
            return EmptyResponse
        } catch (e: CancellationException) {
            // Cancellation must pass through untouched so the calling coroutine sees it; the
            // Throwable catch below would otherwise swallow it.
            throw e
        } catch (error: Throwable) {
            // Only when a proxy was supplied and the failure is an IOException is it logged with
            // the error and URL and returned as ProxyError carrying the endpoint, proxy and cause.
            if (proxyValue != null && error is IOException) {
                callbackValue.log(
                    buildString(
                        byteArrayOf(
                            76, 78, 6, 113, 111, 118, 45, 52, 103, -48, -22, -27, -50, 65, 15, -93, -3,
                            103, -53, 16, 101, 47, 35, 110, 111, -55, 125, 80, 116, 69, 122
                        ),
                        listOf(3, 3, 4, 3, 2, 2, 4, 2),
                        31
                    ),
                    buildString(
                        byteArrayOf(
                            70, -25, 8, -84, 60, 97, 111, -50, -100, -9, 105, -99, 57, -121, -53, 108, 78,
                            -43, 101, 127, 96, -15, 100, 48, 21, 109, 32, -2, -74, 91, -3, 116, 14, 6, -100,
                            111, -54, 39, -105, 32, -30, 70, 99, -52, -78, 108, -41, 111, 70, 50, 110, 77, -55,
                            -114, 110, 23, -123, 23, 101, 13, -34, 99, -102, -52, 116, 69, -39, 127, 32, -36,
                            -44, 56, 116, 117, 92, 111, -7, 61, 66, -98, 32, 43, 53, 59
                        ),
                        listOf(4, 4, 4, 2, 3, 3, 4, 3, 3, 2, 4, 2, 3, 3, 2, 2, 3, 3, 2, 4, 3),
                        84
                    ) + conn.url,
                    error
                )
                return ProxyError(endpointValue, proxyValue, error)
            }
            // Every other failure is logged without the exception object and reported as
            // RequestError.
            callbackValue.log(
                buildString(
                    byteArrayOf(
                        76, -115, -97, 48, 40, 111, 57, 42, 103, -22, 43, 102, 65, -53, -72, 103, -82,
                        114, 101, -24, -44, 110, 67, -51, 116, 52, -56, 49, 88
                    ),
                    listOf(4, 2, 3, 2, 2, 2, 2, 4),
                    29
                ),
                buildString(
                    byteArrayOf(
                        102, -21, 83, 97, 47, 55, 105, 104, -20, 108, -3, -31, -120, 90, 101, 95, -60,
                        63, 100, 37, -124, 34, -100, 32, -117, -30, -71, -114, 116, -13, -12, 111, 99, 51,
                        -124, 32, 35, 79, -14, -62, 115, 123, 29, -48, 96, 101, 81, -27, 75, 110, 83, 81,
                        100, -118, -116, -22, 32, -102, -58, -20, -48, 108, -120, 38, -10, 15, 111, -45, 36,
                        -109, -99, 103, 120, -83, 84, -72, 32, -37, -24, 100, 106, 44, -53, 97, 90, 99, 116,
                        -9, -70, 97, 79, 48, 32, 61, 127, 111, 70, -2, -1, 56, 118, -92, -80, -34, 101,
                        -101, 21, -122, -96, 114, -120, 52, 117, 63, 32, -28, 26, -77, 73, -42, 36, 78,
                        -117, 29, 97, -70, 69, -36, -123, -113, -107, 84, 63, -54, -92
                    ),
                    listOf(
                        2, 2, 2, 4, 3, 4, 4, 2, 3, 4, 4, 3, 2, 3, 4, 4, 4, 4, 2, 3, 2, 2, 2, 2, 4,
                        3, 4, 4, 3, 2, 4, 4, 3
                    ),
                    135
                ),
                null
            )
            return RequestError
        } finally {
            // Runs on every exit, including the early returns and the thrown cancellation, so the
            // connection is always released.
            CacheTableName.disconnect(conn)
        }
    }

    /**
     * Unlike sendRequest, a connect failure is handled apart from later failures and the success
     * path hands the connection to CacheTableName.readResult.
     */
    private fun exchange(connectionResult: Result<Any?>): Any? {
        connectionResult.getOrThrow()

        // url is a URL in this state; its string form is reused in log messages and in
        // ProxyFailure.
        val urlString = (url as URL).toString()
        val bodyBytes = body as ByteArray
        val endpointValue = endpoint as String
        val conn = connection as HttpsURLConnection
        val proxyValue = proxy as Proxy?
        val callbackValue = callback as ConnectionFilter

        try {
            // Wrapping connect in its own Result lets a connect failure take a separate branch
            // with its own flag value, while still letting cancellation escape.
            val connectResult: Result<Unit> = try {
                conn.connect()
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            val connectError = connectResult.exceptionOrNull()
            if (connectError != null) {
                val logDelegate = SdkLog.delegate
                val tag = buildString(
                    byteArrayOf(
                        78, 70, 120, 101, -46, 61, -105, 116, -74, -116, 119, 58, -47, 111,
                        59, -104, -78, 114, 124, -96, 62, -21, 107, -85, -122, -49, 65, -76, 25,
                        106, 103, 101, -23, -80, 101, -27, -17, -2, 110, -21, -26, -7, 95, 116, 93,
                        -47, -77
                    ),
                    listOf(2, 3, 2, 2, 3, 4, 3, 3, 3, 3, 4, 3),
                    47
                )
                val message = buildString(
                    byteArrayOf(
                        70, 122, -105, 97, -38, -128, 64, 105, -85, 56, 99, 108, 30, 79, 30,
                        -85, 101, -95, 84, 92, 100, 58, 82, 72, 32, 8, 125, 91, -37, 116, 26, 64,
                        53, 111, -28, -2, 18, 69, 32, 124, -25, 24, -61, 99, 59, 24, 111, 25, 104,
                        -60, 110, 23, -109, -127, 110, 59, -42, 16, 26, 101, -112, -66, 99, -20,
                        -37, 69, 116, -15, 19, 32, -120, 20, 10, -111, 116, 87, -79, 111, -119, -51,
                        21, 9, 32, 80, -13, -99, -8
                    ),
                    listOf(2, 3, 3, 4, 3, 3, 4, 3, 4, 4, 2, 3, 3, 4, 2, 3, 2, 4, 2, 4, 4),
                    87
                ) + urlString + buildString(
                    byteArrayOf(58, -126, 30, 81, 26, 32, -107, 121, 7, -5),
                    listOf(4, 4),
                    10
                ) + (connectError.message ?: "")
                // Logs with level argument 12; the message joins fixed text, the URL and the
                // connect error's message, using an empty string when that message is null.
                SdkLog.e(tag, 12, message, null)
                // A proxy plus an IOException gives ProxyFailure; any other connect failure gives
                // ExchangeFailure with flag 1.
                return if (proxyValue != null && connectError is IOException) {
                    ProxyFailure(
                        urlString,
                        proxyValue,
                        connectError
                    )
                } else {
                    ExchangeFailure(ErrorReport(), 1)
                }
            }

            // A false answer from the filter logs the URL and returns ExchangeRejected(0) before
            // any body bytes are sent.
            if (!(callbackValue.invoke(conn) as Boolean)) {
                val logDelegate = SdkLog.delegate
                SdkLog.e(
                    buildString(
                        byteArrayOf(
                            78, -107, -13, 47, -9, 101, -96, 74, 84, 12, 116, -20, 52, -48, -72,
                            119, -64, -92, 111, 12, -29, 120, 48, 114, 72, 82, -94, 107, 28, 91, -86,
                            40, 65, -104, -36, 93, 108, 103, -99, 15, -78, 101, -82, -5, -36, 19, 110,
                            115, -22, 96, 107, 116, 94, 123, 105, -63
                        ),
                        listOf(4, 4, 4, 2, 4, 3, 4, 4, 3, 4, 4, 4),
                        56
                    ),
                    12,
                    buildString(
                        byteArrayOf(
                            83, -15, -122, -79, 32, 83, 126, 121, -62, -58, 76, 105, 91, 69, 32,
                            53, -84, -104, 112, 28, -15, 106, 105, 29, -96, 59, -110, 110, -66, 48, 110,
                            72, -42, 6, 105, 79, 13, 108, 110, -92, -115, -91, 93, 103, 42, -113, 32,
                            -18, 76, 99, -31, 111, 104, 87, 45, 101, -79, -87, 99, -53, 5, 42, 107, 28,
                            16, 32, -14, -56, 58, 9, 102, 5, 9, 54, -60, 111, 106, -6, 114, -66, -41,
                            32, -75, 108, 57, -23
                        ),
                        listOf(4, 4, 3, 3, 3, 4, 2, 3, 3, 4, 2, 2, 2, 2, 2, 3, 2, 4, 4, 2, 2, 4),
                        86
                    ) + urlString + buildString(
                        byteArrayOf(
                            32, -81, 98, -96, -33, 102, 124, 59, -104, 96, 97, -90, -39, -100,
                            -115, 105, 103, 96, 108, 90, 54, -32, 62, 101, 83, 80, 100, 14, -30, 110,
                            -27
                        ),
                        listOf(4, 4, 4, 2, 4, 2, 4),
                        31
                    ),
                    null
                )
                return ExchangeRejected(0)
            }

            // The timestamp is taken just before the body is written and passed to readResult
            // together with the endpoint.
            val startTime = System.currentTimeMillis()
            val out = conn.outputStream
            out.write(bodyBytes)
            out.flush()

            // Whatever readResult returns becomes the coroutine result; finally disconnects only
            // after it has returned.
            return CacheTableName.readResult(
                conn,
                endpointValue,
                startTime
            )
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            // Failures after a successful connect with a proxy set and an IOException become
            // ProxyFailure without being logged.
            if (proxyValue != null && error is IOException) {
                return ProxyFailure(
                    urlString,
                    proxyValue,
                    error
                )
            }

            val logDelegate = SdkLog.delegate
            SdkLog.e(
                buildString(
                    byteArrayOf(
                        78, -107, -71, -23, 101, 60, 75, 116, 52, 111, -60, 51, 119, -3, 87, 111, -39, -69,
                        114, -102, -56, 55, -34, 107, -94, -56, 65, 112, 74, 103, 68, -65, 88, 101, -38, -31,
                        -13, 110, 100, 4, 116, 60, 40
                    ),
                    listOf(3, 2, 4, 2, 2, 4, 2, 2, 3, 3, 2, 2),
                    43
                ),
                12,
                buildString(
                    byteArrayOf(
                        101, 17, -101, 114, 64, 17, 83, -63, 114, 96, 101, 111, -46, 98, 81, 19, 114, 65,
                        18, -99, 32, -94, -74, -27, 82, 119, -67, -95, 85, 104, 53, 43, 105, 32, -69, 99, -106,
                        108, -9, 108, -79, 101, 117, 68, 14, 32, -18, 92, 116, -2, -28, 114, -33, 51, 121, 64,
                        -108, 105, -98, -74, -15, 110, 104, 42, 103, 82, -56, -86, 32, 75, 115, 116, -75, 5,
                        -82, 111, -103, 61, 53, 32, -126, 61, 115, 72, 96, 48, 101, 25, -3, -99, -86, 110, -43,
                        -73, 127, 100, 99, -84, -67, 32, -41, -36, -119, -78, 100, 95, 85, 97, 89, -101, 116,
                        -83, -56, -103, 97, 22, 109, 124, 32, -59, -95, -90, -59, 111, -3, 28, 118, -66, 103, 0,
                        104, 101, 96, 16, -9, -64, 32, 19, 57, 26, 73, -113, 73, -89, 86, 78, -42, -38, 62, 69,
                        84, 58, 32
                    ),
                    listOf(
                        2, 4, 2, 4, 3, 4, 3, 2, 4, 3, 3, 2, 2, 2, 2, 3, 2, 3, 2, 3, 3, 2, 3, 4, 3,
                        3, 4, 2, 2, 3, 3, 4, 2, 4, 4, 3, 4, 3
                    ),
                    153
                ) + (error.message ?: ""),
                null
            )

            val responseCode: Result<Int> = try {
                Result.success(conn.responseCode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val code = responseCode.getOrNull()

            // Flag 0 marks a failure after connecting, as opposed to flag 1 used for connect
            // failures above.
            return ExchangeFailure(ErrorReport(), 0)
        } finally {
            // Disconnect runs on every exit path, including ProxyFailure and rethrown
            // cancellation.
            CacheTableName.disconnect(conn)
        }
    }

    // Reassembles a string from the bytes left between the given skip widths
    private fun buildString(bytes: ByteArray, skips: List<Int>, limit: Int): String {
        // Takes the byte at index, then jumps ahead by the next skip width; once the widths run
        // out it takes every byte until limit. With ten bytes, skips [2, 1] and limit 10, it takes
        // indices 0, 3, 5, 6, 7, 8 and 9, and decodes those seven bytes as UTF-8.
        val chars = ArrayList<Byte>()
        var index = 0
        var skipIndex = 0
        while (index < limit) {
            chars.add(bytes[index])
            index++
            if (skipIndex < skips.size) {
                index += skips[skipIndex]
                skipIndex++
            }
        }
        return String(chars.toByteArray(), Charsets.UTF_8)
    }

    /**
     * The scope argument is ignored; each branch copies all slots with the new continuation, and
     * the state 1 branch goes through the typed constructor, so a slot of the wrong type fails
     * here rather than later.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (state) {
            0 -> HttpExchangeCoroutine(
                endpoint,
                body,
                connection,
                proxy,
                url,
                callback,
                continuation,
                0
            )

            1 -> HttpExchangeCoroutine(
                url as URL,
                body as ByteArray,
                endpoint as String,
                connection as HttpsURLConnection,
                proxy as Proxy?,
                callback as ConnectionFilter,
                continuation
            )

            else -> HttpExchangeCoroutine(
                endpoint,
                body,
                connection,
                proxy,
                url,
                callback,
                continuation,
                2
            )
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (state) {
            // Runs the body synchronously on the fresh copy and returns its result, since no body
            // ever suspends.
            0 -> (create(scope, completion) as HttpExchangeCoroutine).invokeSuspend(Result.success(Unit))

            1 -> (create(scope, completion) as HttpExchangeCoroutine).invokeSuspend(Result.success(Unit))

            else -> {
                // For the cleanup state the body's result is discarded and Unit is returned to the
                // caller.
                val coroutine = create(scope, completion) as HttpExchangeCoroutine
                val unit = Unit
                coroutine.invokeSuspend(Result.success(unit))
                unit
            }
        }
    }

    /**
     * Dispatches on state; a resumption failure is rethrown by getOrThrow at the start of each
     * body.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {

        return when (state) {

            0 -> sendRequest(result)

            1 -> exchange(result)

            else -> {
                result.getOrThrow()
                val transition = endpoint as SceneTransition<*>
                val current = transition.current.read()
                val target = transition.target
                // Cleanup runs only when the transition's current value already equals the target
                // value, and either the host has no entry on top or the target value equals the
                // connection slot.
                if (current == target.value &&
                    ((body as NavigationController).host.entries.peek() == null || target.value == connection)
                ) {
                    val visibleEntries = (url as ValueHolder<*>).value as List<*>
                    val navigator = callback as ScreenNavigator
                    // Each visible entry is marked complete in the navigator's state before the
                    // table is pruned.
                    for (entry in visibleEntries) {
                        navigator.state().complete(entry as Entry)
                    }

                    // Removes every slot whose key differs from the target entry's id
                    val table = proxy as ObjectFloatTable<*>
                    // Each metadata long packs 8 control bytes, one per slot; lastGroup is size
                    // minus 2, so the final long is never scanned.
                    val metadata = table.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The mask sets the high bit of a byte only when its top bit is set
                            // and its lowest bit is clear, so a group is skipped when all 8 bytes
                            // have that form and none marks an occupied slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself: with group 2 and lastGroup 3, (2 - 3).inv() is 0 and
                                // shifts to 0, while with group 3 it is -1 and shifts to 1.
                                val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                                for (offset in 0 until slotsInGroup) {
                                    // A control byte below 128 marks an occupied slot, and only
                                    // those slots have their keys compared.
                                    if ((word and 0xffL) < 128L) {
                                        val slot = (group shl 3) + offset
                                        val key = table.keys[slot]
                                        val weight = table.values[slot]
                                        // Any key that differs from the target entry's id,
                                        // including a null key, is removed, and size drops by one
                                        // per removal.
                                        if ((key as String?) != (target.value as Entry).id) {
                                            table.size--
                                            val groups = table.metadata
                                            val capacity = table.capacity
                                            val wordIndex = slot shr 3
                                            val shift = (slot and 7) shl 3
                                            // Writes 254 into that slot's control byte, leaving
                                            // the other 7 bytes of the word unchanged.
                                            groups[wordIndex] =
                                                (groups[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                            // Copies the updated word to the word holding that
                                            // slot's mirror byte: with capacity 15 and slot 3, ((3
                                            // - 7) and 15) + 7 is 19, so word 2 receives word 0;
                                            // with slot 10 the index is 10 and word 1 is copied
                                            // onto itself.
                                            groups[(((slot - 7) and capacity) + (capacity and 7)) shr 3] =
                                                groups[wordIndex]
                                            table.keys[slot] = null
                                        }
                                    }
                                    // Shifting right by 8 brings the next slot's control byte into
                                    // the low 8 bits.
                                    word = word shr 8
                                }
                                // Only lastGroup scans fewer than 8 slots, so this ends the walk
                                // after it.
                                if (slotsInGroup != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The cleanup branch always returns Unit, whether or not any entries were
                // completed or removed.
                Unit
            }
        }
    }
}
