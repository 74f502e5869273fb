/*
 * Implements several small suspend blocks in one class, with the value fixed in caseIndex deciding
 * which block runs. A caller invokes an instance as a two-argument function: invoke asks create
 * for a fresh instance carrying the same three captured arguments, then runs invokeSuspend on it
 * straight away. Depending on the case, the run launches child jobs, edits preferences, performs
 * an HTTPS request, appends to event queues, runs a SQL query, sends an event, or routes an auth
 * or tokenize effect to a callback. None of the branches calls a suspending function, so each run
 * finishes inside a single invokeSuspend call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.actions.DispatchFunction
import app.common.SharedCoroutine
import app.events.EventSink
import app.ui.helpers.AppHelpers
import app.state2.StateProvider
import app.values.SharedJobInput
import java.io.IOException
import java.io.Serializable
import java.net.Proxy
import java.util.ArrayList
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ru.fp.sdk.corext.ConnectionUtils
import ru.fp.sdk.corext.EventQueues
import ru.fp.sdk.corext.Failure2
import ru.fp.sdk.corext.HttpUtils
import ru.fp.sdk.corext.Logger2
import ru.fp.sdk.corext.PickedUriResult
import ru.fp.sdk.corext.PrimaryEntry
import ru.fp.sdk.corext.ProxyFailure
import ru.fp.sdk.corext.QueueWriter
import ru.fp.sdk.corext.RequestResult
import ru.fp.sdk.corext.ResponseUtils
import ru.fp.sdk.corext.SecondaryEntry
import ru.fp.sdk.corext.ServerErrorResult
import ru.fp.sdk.corext.UnexpectedResponseResult
import ru.evtatia.sdk.auth.auxToken.AuxTokenRequest
import ru.evtatia.sdk.auth.finishing.success.CallbackSuccessEffect
import ru.evtatia.sdk.auth.finishing.success.PrimarySuccessEffect
import ru.evtatia.sdk.auth.finishing.success.SecondarySuccessEffect
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthResultRouter
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeDataEffect
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeResultEffect
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeSimpleEffect
import spay.sdk.LaunchCoroutine
import spay.sdk.LaunchOptions

// Several suspend blocks share this class; caseIndex selects which one runs.
internal class RequestCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Decides the branch in create, invoke and invokeSuspend. Values 0 to 9 each have their own
     * branch, and any other value runs the tokenize branch at the end of invokeSuspend.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the receiver for the branch. Cases 4, 7 and 8 set it in their constructor: the
     * connection, the database and the event sink. In every other case create copies in the value
     * passed to invoke.
     */
    @JvmField
    var scope: Any? = null

    /**
     * The three captured inputs have no fixed type. Each branch casts them to what it needs, so a
     * wrong type fails with a ClassCastException only when that branch runs.
     */
    @JvmField
    val arg1: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        // This general form leaves scope null, because create fills it in afterwards from the
        // receiver value. The arity of 2 given to super matches the Function2 contract.
        this.caseIndex = caseIndex
        arg1 = first
        arg2 = second
        arg3 = third
    }

    /**
     * Used by cases 4 and 8, whose receiver is captured here rather than taken from the invoke
     * argument. For case 4, third must later also cast to DispatchFunction.
     */
    constructor(
        scope: Any?,
        text: String?,
        second: Any?,
        third: Serializable?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.scope = scope
        arg1 = text
        arg2 = second
        arg3 = third
    }

    /**
     * Only the SQL query case uses this form, so the database, the query, the selection arguments
     * and the cursor block all have their real types at construction.
     */
    constructor(
        database: SQLiteDatabase,
        query: String?,
        selectionArgs: Array<String>?,
        block: Function1<Cursor, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Hard-wired, so an instance built with database arguments can never reach another branch.
        caseIndex = 7
        scope = database
        arg1 = query
        arg2 = selectionArgs
        arg3 = block
    }

    /**
     * Returns a RequestResult in one of several ways. If the predicate rejects the connection, it
     * logs the rejection and returns PickedUriResult. A 200 response returns whatever readResponse
     * gives. A code from 500 to 505 returns ServerErrorResult, and any other code returns
     * UnexpectedResponseResult. A thrown failure becomes ProxyFailure or Failure2. Cancellation is
     * rethrown instead.
     */
    private fun sendRequest(): Any {
        // Runs before the casts and before the try block, so it is called even when a cast below
        // throws.
        AppHelpers.onRequestStart()
        val connection = scope as HttpsURLConnection
        // Runs outside the try block, so an exception here propagates to the caller instead of
        // becoming a Failure2, and the finally block does not run.
        HttpUtils.prepareRequest(connection, arg1 as String)
        val proxy = arg2 as Proxy?
        val predicate = arg3 as DispatchFunction
        // Log texts below are stored as byte arrays: take one byte, then skip the listed count.
        val requestResult: RequestResult = try {
            // Placed inside the try block so that connection failures are mapped into
            // RequestResult values in the catch block below.
            connection.connect()
            // The predicate sees the connection after it connects. If it returns something that is
            // not a Boolean, the cast throws inside the try block and the result becomes Failure2.
            if (!(predicate.invoke(connection) as Boolean)) {
                val tagBytes = byteArrayOf(71, -64, 17, -84, 123, 108, -65, -4, -99, 66, 111, -24, -88, 98, -86, -38, -104,
                    -42, 97, 65, -44, -53, -76, 108, 80, -114, 107, -17, 73, 87, -79, 73, 100, 46, 57, -119,
                    80, 2, 2, -122, -24, 114, -24, -12, 111, 43, -108, 118, 44, 0, 105, -112, -48, -1, 100,
                    -115, -111, 83, 0, 101, 99, -114, 74, 126, 114, 121, 11, 105)
                // The 16 skips add up to 52. After 16 iterations the index is 16 plus 52, which is
                // exactly the bound of 68, so the tag is built from 16 bytes, the last one at
                // index 64.
                val tagSkips = listOf(4, 4, 2, 4, 4, 4, 3, 3, 4, 2, 2, 2, 3, 4, 4, 3)
                val tagChars = ArrayList<Byte>()
                var tagIndex = 0
                var tagSkip = 0
                // The loop reads only while the index is below the bound. Once the skip list is
                // used up, each later iteration takes the next byte in order.
                while (tagIndex < 68) {
                    tagChars.add(tagBytes[tagIndex])
                    tagIndex++
                    if (tagSkip < tagSkips.size) {
                        tagIndex += tagSkips[tagSkip]
                        tagSkip++
                    }
                }
                val tag = String(tagChars.toByteArray(), Charsets.UTF_8)
                val builder = StringBuilder()
                val prefixBytes = byteArrayOf(83, -4, 22, -113, 83, 40, 57, 74, 76, 9, 117, 32, 38, 57, 112, 73, -52, 44, 105,
                    -106, -27, -34, -26, 110, 14, -50, -70, 110, -97, -79, 9, 105, 45, 89, -117, -7, 110,
                    -57, -77, 39, 38, 103, -104, -34, 52, -56, 32, 3, -37, 99, 45, 15, -8, 27, 104, -76, 27,
                    101, -100, -84, 99, -126, -96, -113, -73, 107, 122, -116, -71, -82, 32, -128, -79, 102,
                    -77, 64, -102, 111, 103, -67, 44, -95, 114, -122, -62, 32, 40, -12)
                // The 22 skips add up to 66, so 22 iterations land exactly on the bound of 88.
                val prefixSkips = listOf(3, 3, 2, 2, 3, 4, 3, 3, 4, 4, 4, 2, 4, 2, 2, 4, 4, 2, 3, 4, 2, 2)
                val prefixChars = ArrayList<Byte>()
                var prefixIndex = 0
                var prefixSkip = 0
                while (prefixIndex < 88) {
                    prefixChars.add(prefixBytes[prefixIndex])
                    prefixIndex++
                    if (prefixSkip < prefixSkips.size) {
                        prefixIndex += prefixSkips[prefixSkip]
                        prefixSkip++
                    }
                }
                // The log text is the prefix, then the connection URL, then the suffix.
                val builderWithUrl = builder.append(String(prefixChars.toByteArray(), Charsets.UTF_8))
                    .append(connection.url)
                val suffixBytes = byteArrayOf(32, -59, -14, -39, 93, 102, 67, 75, 66, 5, 97, -96, 64, 114, -16, 105, 7, -53,
                    -97, -34, 108, 119, 29, 96, 17, 101, 105, 110, 100, 122, 39, -7, 44, 22, 44, 105, 32,
                    60, 41, 71, 116, -50, 59, 13, 108, 82, -80, 56, 119, 111, -86, -28, 85, 12, 98, -47,
                    -116, -96, 97, -99, -66, 108, -109, -64, 32, 59, -54, 73, -62, 91, 100, 30, -30, 32,
                    -75, -119, -15, 114, -28, 112, -95, -21, 101, 110, 101, 119, 97, 108, 32, 100, 105, 115,
                    97, 98, 108, 101, 100)
                // The 20 skips add up to 62, so the list runs out at index 82. The remaining
                // bytes, at indexes 82 through 96, are then taken one after another.
                val suffixSkips = listOf(4, 4, 4, 4, 4, 2, 3, 3, 2, 4, 4, 4, 3, 2, 2, 2, 2, 2, 3, 4)
                val suffixChars = ArrayList<Byte>()
                var suffixIndex = 0
                var suffixSkip = 0
                while (suffixIndex < 97) {
                    suffixChars.add(suffixBytes[suffixIndex])
                    suffixIndex++
                    if (suffixSkip < suffixSkips.size) {
                        suffixIndex += suffixSkips[suffixSkip]
                        suffixSkip++
                    }
                }
                // The tag, the message, the constant 12 and null go to logEvent. Nothing is read
                // from the response in this path.
                Logger2.logEvent(tag, 12, builderWithUrl.append(String(suffixChars.toByteArray(), Charsets.UTF_8)).toString(), null)
                // The request is abandoned without reading a status code. The finally block still
                // disconnects.
                PickedUriResult
            } else {
                // Reading the status code here completes the exchange. The URL is kept separately
                // so the log messages below can include it.
                val responseCode = connection.responseCode
                val url = connection.url
                // Only exactly 200 counts as success. For example, a 204 falls through to the last
                // branch and yields UnexpectedResponseResult.
                if (responseCode == 200) {
                    HttpUtils.readResponse(connection)
                } else if (responseCode in 500..505) {
                    val tagBytes = byteArrayOf(71, -33, -78, -92, 98, 108, -113, 123, -93, 111, 4, 95, -125, 45, 98, 9, 37, -44,
                        97, 117, -43, 108, -7, -37, 110, 35, 73, -121, -36, 121, 100, -99, 52, 80, 48, 18, -56,
                        112, 114, -100, 96, -105, 111, -114, 117, 118, 32, 4, -48, 6, 105, -63, -70, -40, -103,
                        100, 67, 87, 101, 99, 103, 114, -32, 31)
                    // The 16 skips add up to 48, and 16 plus 48 reaches the bound of 64.
                    val tagSkips = listOf(4, 3, 4, 3, 2, 4, 3, 2, 4, 3, 2, 4, 4, 2, 2, 2)
                    val tagChars = ArrayList<Byte>()
                    var tagIndex = 0
                    var tagSkip = 0
                    while (tagIndex < 64) {
                        tagChars.add(tagBytes[tagIndex])
                        tagIndex++
                        if (tagSkip < tagSkips.size) {
                            tagIndex += tagSkips[tagSkip]
                            tagSkip++
                        }
                    }
                    val tag = String(tagChars.toByteArray(), Charsets.UTF_8)
                    val builder = StringBuilder()
                    val prefixBytes = byteArrayOf(83, 2, -86, 101, -82, -65, 114, -20, -10, 117, 118, 72, 13, -41, 101, 99, -78, 5,
                        114, -127, 65, -24, -36, 32, 73, 66, 114, 65, -95, -44, 101, 115, 30, 115, 51, 47, -14,
                        112, 11, 105, 105, 111, 19, 3, -78, 110, -48, 115, 115, -79, -3, 101, 101, 89, 32, -13,
                        34, -105, 99, 17, -18, 111, -48, -68, 56, 5, 100, 73, -1, 60, 101, 121, 3, 44, 32, -95,
                        -19, 94, -5, 102, -21, -97, 30, -73, 111, 102, 72, -2, 114, -48, 11, 32, -63, -61)
                    // The 25 skips add up to 69, and 25 plus 69 reaches the bound of 94.
                    val prefixSkips = listOf(2, 2, 3, 3, 3, 4, 2, 3, 2, 3, 3, 3, 2, 2, 2, 3, 2, 4, 3, 3, 4, 4, 3, 2, 2)
                    val prefixChars = ArrayList<Byte>()
                    var prefixIndex = 0
                    var prefixSkip = 0
                    while (prefixIndex < 94) {
                        prefixChars.add(prefixBytes[prefixIndex])
                        prefixIndex++
                        if (prefixSkip < prefixSkips.size) {
                            prefixIndex += prefixSkips[prefixSkip]
                            prefixSkip++
                        }
                    }
                    val builderWithUrl = builder.append(String(prefixChars.toByteArray(), Charsets.UTF_8)).append(url)
                    val separatorBytes = byteArrayOf(58, -72, 44, -89, 32, 23, -121, -128, 29)
                    // This picks index 0, then index 4, and then the index reaches 9, so the
                    // separator has two bytes.
                    val separatorSkips = listOf(3, 4)
                    val separatorChars = ArrayList<Byte>()
                    var separatorIndex = 0
                    var separatorSkip = 0
                    while (separatorIndex < 9) {
                        separatorChars.add(separatorBytes[separatorIndex])
                        separatorIndex++
                        if (separatorSkip < separatorSkips.size) {
                            separatorIndex += separatorSkips[separatorSkip]
                            separatorSkip++
                        }
                    }
                    // The message is the prefix, then the URL, then the separator, then the
                    // numeric status code, then the suffix.
                    val builderWithCode = builderWithUrl.append(String(separatorChars.toByteArray(), Charsets.UTF_8))
                        .append(responseCode)
                    val suffixBytes = byteArrayOf(44, 42, -27, -48, 62, 32, 127, -25, -71, 114, 110, -127, 46, 101, 111, -14, 13,
                        116, 117, -54, -22, 114, 105, -79, 120, -11, 121, 117, -24, 115, -4, 32, 8, -10, -63,
                        108, -112, 14, 97, -46, -18, 116, -76, -96, -66, 101, 65, -120, -124, -94, 114, -78, 39,
                        24, -1)
                    // The 13 skips add up to 42, and 13 plus 42 reaches the bound of 55.
                    val suffixSkips = listOf(4, 3, 3, 3, 3, 4, 4, 3, 2, 2, 3, 4, 4)
                    val suffixChars = ArrayList<Byte>()
                    var suffixIndex = 0
                    var suffixSkip = 0
                    while (suffixIndex < 55) {
                        suffixChars.add(suffixBytes[suffixIndex])
                        suffixIndex++
                        if (suffixSkip < suffixSkips.size) {
                            suffixIndex += suffixSkips[suffixSkip]
                            suffixSkip++
                        }
                    }
                    Logger2.logMessage(tag, builderWithCode.append(String(suffixChars.toByteArray(), Charsets.UTF_8)).toString())
                    // The body goes to discardResponse instead of being read before the
                    // server-error result is returned. Disconnect still follows in the finally
                    // block.
                    ResponseUtils.discardResponse(connection)
                    ServerErrorResult
                } else {
                    val tagBytes = byteArrayOf(71, -39, -83, -69, 108, 85, 42, 49, 111, -97, -3, -124, -77, 98, -114, -39, 97, -101,
                        -31, -44, 108, 82, -54, -28, 73, -75, 52, 100, -116, -103, -110, 80, 69, -100, 114, 117,
                        -50, -47, 111, -45, -6, 118, -93, 100, -64, 105, -77, 72, -41, 35, 100, -72, -116, 76, -89,
                        101, -68, -61, 114, -61, -125, 115)
                    // The 16 skips add up to 46, and 16 plus 46 reaches the bound of 62.
                    val tagSkips = listOf(3, 3, 4, 2, 3, 3, 2, 3, 2, 3, 2, 3, 4, 4, 2, 3)
                    val tagChars = ArrayList<Byte>()
                    var tagIndex = 0
                    var tagSkip = 0
                    while (tagIndex < 62) {
                        tagChars.add(tagBytes[tagIndex])
                        tagIndex++
                        if (tagSkip < tagSkips.size) {
                            tagIndex += tagSkips[tagSkip]
                            tagSkip++
                        }
                    }
                    val tag = String(tagChars.toByteArray(), Charsets.UTF_8)
                    val builder = StringBuilder()
                    val prefixBytes = byteArrayOf(83, 94, -117, 12, 101, 39, -33, -114, 114, 125, -42, -106, 118, 58, -57, 101, -48, 96,
                        124, 114, 108, 88, 32, -2, 30, 90, 114, -97, -104, 101, 69, 101, 115, -1, 75, -79, 71, 112,
                        62, 19, 21, -116, 111, 59, -16, 81, 110, -122, -43, -81, 91, 115, -2, 36, 101, -81, -26, 32,
                        -30, -115, -101, 99, 106, 40, -47, -110, 111, -107, 7, -115, 100, -56, -57, -88, 102, 101,
                        -72, 71, -111, 32, 105, -76, -80, 31, 102, 111, 114, 32)
                    // The 21 skips add up to 63, so the list runs out at index 84. Bytes 84
                    // through 87 are then taken in order.
                    val prefixSkips = listOf(3, 3, 3, 2, 3, 2, 3, 2, 2, 4, 4, 3, 4, 2, 2, 3, 4, 3, 4, 3, 4)
                    val prefixChars = ArrayList<Byte>()
                    var prefixSkip = 0
                    var prefixIndex = 0
                    while (prefixIndex < 88) {
                        prefixChars.add(prefixBytes[prefixIndex])
                        prefixIndex++
                        if (prefixSkip < prefixSkips.size) {
                            prefixIndex += prefixSkips[prefixSkip]
                            prefixSkip++
                        }
                    }
                    val builderWithUrl = builder.append(String(prefixChars.toByteArray(), Charsets.UTF_8)).append(url)
                    val separatorBytes = byteArrayOf(58, 78, -125, -40, 32, 35, -121, -59, 64)
                    val separatorSkips = listOf(3, 4)
                    val separatorChars = ArrayList<Byte>()
                    var separatorIndex = 0
                    var separatorSkip = 0
                    while (separatorIndex < 9) {
                        separatorChars.add(separatorBytes[separatorIndex])
                        separatorIndex++
                        if (separatorSkip < separatorSkips.size) {
                            separatorIndex += separatorSkips[separatorSkip]
                            separatorSkip++
                        }
                    }
                    val builderWithCode = builderWithUrl.append(String(separatorChars.toByteArray(), Charsets.UTF_8))
                        .append(responseCode)
                    val suffixBytes = byteArrayOf(44, 64, -66, -83, -122, 32, -12, 60, 115, -1, 52, -30, 37, 107, -85, 35, -100, 105,
                        12, 95, 29, 112, 49, -79, 32, -19, -41, 94, 35, 117, -38, -9, 15, 27, 112, 90, 101, -74,
                        100, -61, 65, -105, 97, -35, -78, -56, -29, 116, 94, -46, 63, -119, 101, -36, 76, 32, 125,
                        -127, 59, 71, 27, 63, 66, 108, 60, 3, 111, 121, -35, 98, 41, -20, -29, -101, 97, 98, 126,
                        85, 108, -88, -57, -43, -47, 32, -17, -99, -67, 73, 95, 127, 109, -58, 100, 79, -104, -37,
                        122)
                    // The 23 skips add up to 74, and 23 plus 74 reaches the bound of 97.
                    val suffixSkips = listOf(4, 2, 4, 3, 3, 2, 4, 4, 3, 3, 4, 4, 2, 3, 3, 2, 2, 4, 3, 4, 3, 4, 4)
                    val suffixChars = ArrayList<Byte>()
                    var suffixIndex = 0
                    var suffixSkip = 0
                    while (suffixIndex < 97) {
                        suffixChars.add(suffixBytes[suffixIndex])
                        suffixIndex++
                        if (suffixSkip < suffixSkips.size) {
                            suffixIndex += suffixSkips[suffixSkip]
                            suffixSkip++
                        }
                    }
                    Logger2.logMessage(tag, builderWithCode.append(String(suffixChars.toByteArray(), Charsets.UTF_8)).toString())
                    // As in the server-error branch, the body is discarded rather than read before
                    // the unexpected-response result is returned.
                    ResponseUtils.discardResponse(connection)
                    UnexpectedResponseResult
                }
            }
        } catch (throwable: Throwable) {
            // In Kotlin on the JVM, coroutine cancellation is this exception type. Rethrowing it
            // keeps a cancelled job from being reported as a Failure2.
            if (throwable is CancellationException) throw throwable
            // An IOException while a proxy is set becomes ProxyFailure, which carries that proxy.
            // The same IOException with a null proxy becomes Failure2. Any other throwable becomes
            // Failure2 whether or not a proxy is set.
            if (proxy != null && throwable is IOException) {
                ProxyFailure(proxy, throwable)
            } else {
                Failure2(throwable)
            }
        } finally {
            // Runs on every path out of the try block, including a rethrown cancellation, so the
            // connection is always handed to disconnect.
            ConnectionUtils.disconnect(connection)
        }
        // This value is what invoke passes back to the caller in case 4.
        return requestResult
    }

    /**
     * Returns a fresh instance for each invocation, so one instance can be invoked repeatedly. In
     * most cases the receiver value becomes scope. Cases 4, 7 and 8 ignore it and keep the scope
     * captured at construction.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val coroutine = when (caseIndex) {
            0 -> RequestCoroutine(arg1, arg2, arg3, continuation, 0).also { it.scope = value }
            1 -> RequestCoroutine(arg1, arg2, arg3, continuation, 1).also { it.scope = value }
            2 -> RequestCoroutine(arg1, arg2, arg3, continuation, 2).also { it.scope = value }
            3 -> RequestCoroutine(arg1, arg2, arg3, continuation, 3).also { it.scope = value }
            // The cast to Serializable is there only to select the second constructor. sendRequest
            // later casts the same object to DispatchFunction.
            4 -> RequestCoroutine(scope, arg1 as String, arg2, arg3 as Serializable, continuation, 4)
            5 -> RequestCoroutine(arg1, arg2, arg3, continuation, 5).also { it.scope = value }
            6 -> RequestCoroutine(arg1, arg2, arg3, continuation, 6).also { it.scope = value }
            7 -> RequestCoroutine(
                scope as SQLiteDatabase,
                arg1 as String,
                arg2 as Array<String>?,
                arg3 as Function1<Cursor, Any?>,
                continuation
            )
            // arg3 must be a String here, and the AuxTokenRequest built in case 8 relies on that.
            8 -> RequestCoroutine(scope, arg1 as String, arg2, arg3 as String, continuation, 8)
            9 -> RequestCoroutine(arg1, arg2, arg3, continuation, 9).also { it.scope = value }
            else -> RequestCoroutine(arg1, arg2, arg3, continuation, 10).also { it.scope = value }
        }
        return coroutine as Continuation<Unit>
    }

    /**
     * p1 is the receiver and p2 must be a Continuation. Cases 1, 4 and 7 return what the block
     * produced: the updated preferences, the RequestResult, or the query result. Every other case
     * runs the block for its side effects and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>) as RequestCoroutine
        return when (caseIndex) {
            1, 4, 7 -> coroutine.invokeSuspend(Result.success(Unit))
            else -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * The result argument is never read, because no branch resumes from a suspension.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Both children start UNDISPATCHED, so each runs on the current thread until its
                // first suspension before launch returns. The state job therefore begins before
                // the shared job.
                val coroutineScope = scope as CoroutineScope
                val state = arg1 as StateProvider
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = StateJobCoroutine(state, arg2 as StateJobInput, null, 0) as suspend CoroutineScope.() -> Unit
                )
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SharedCoroutine(state, arg3 as SharedJobInput, null, 22) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            // Copies the preferences, sets the String value from arg1 under the key in arg3, and
            // returns the copy. The receiver itself is left as it was.
            1 -> {
                val preferences = scope as MutablePreferences
                val updated = preferences.toMutablePreferences()
                updated[arg3 as Preferences.Key<String>] = arg1 as String
                return updated
            }
            // Uses the default start, so LaunchCoroutine is only scheduled on the scope, and this
            // branch returns before it runs.
            2 -> {
                (scope as CoroutineScope).launch(
                    block = LaunchCoroutine(
                        arg1 as Context,
                        arg2 as Function1<Any?, Any?>,
                        arg3 as LaunchOptions,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            // Unlike case 1, this writes into the receiver in place and returns Unit instead of a
            // copy.
            3 -> {
                val key = arg3 as Preferences.Key<String>
                val preferences = scope as MutablePreferences
                preferences[key] = arg1 as String
                return Unit
            }
            4 -> return sendRequest()
            // Enqueues arg2 and arg3 as one pair, then reports the primary queue's size. The size
            // is read after enqueue returns.
            5 -> {
                val queues = scope as EventQueues
                val writer = arg1 as QueueWriter
                val queue = queues.primaryQueue
                QueueWriter.enqueue(writer, queue, Pair(arg2 as PrimaryEntry, arg3 as PrimaryEntry))
                queues.onQueueSizeChanged(queues.primaryQueue.size)
                return Unit
            }
            // Works the same way as case 5, but targets the secondary queue and reports that
            // queue's size.
            6 -> {
                val queues = scope as EventQueues
                val writer = arg1 as QueueWriter
                val queue = queues.secondaryQueue
                QueueWriter.enqueue(writer, queue, Pair(arg2 as SecondaryEntry, arg3 as SecondaryEntry))
                queues.onQueueSizeChanged(queues.secondaryQueue.size)
                return Unit
            }
            // Runs the query and hands the cursor to the block. use closes the cursor even if the
            // block throws. Cancellation is rethrown. Any other failure is logged through
            // logFailure with false, and the branch then returns null.
            7 -> {
                val database = scope as SQLiteDatabase
                val query = arg1 as String
                val selectionArgs = arg2 as Array<String>?
                val block = arg3 as Function1<Cursor, Any?>
                val queryResult: Result<Any?> = try {
                    Result.success(database.rawQuery(query, selectionArgs).use { cursor -> block.invoke(cursor) })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val tagBytes = byteArrayOf(68, 32, -87, -100, 97, -123, -46, 116, 106, -45, -108, 97, 2, -120, 97, 98, -89, 9,
                    -20, 79, 97, -58, -90, 63, -42, 115, -6, -89, 30, 101, -102, -26, 72, 112, -65, 11, -66,
                    101, 44, -87, -112, -28, 108, 63, 22, 64, 112, -121, -64, 101, 16, 126, -118, 114, -121,
                    114, 9, 117)
                val tagSkips = listOf(3, 2, 3, 3, 4, 4, 3, 2, 4, 4, 3, 2, 3, 4)
                val tagChars = ArrayList<Byte>()
                var tagIndex = 0
                var tagSkip = 0
                while (tagIndex < 58) {
                    tagChars.add(tagBytes[tagIndex])
                    tagIndex++
                    if (tagSkip < tagSkips.size) {
                        tagIndex += tagSkips[tagSkip]
                        tagSkip++
                    }
                }
                val tag = String(tagChars.toByteArray(), Charsets.UTF_8)
                val messageBytes = byteArrayOf(70, 39, -100, 120, 71, 97, -95, -93, 105, 110, -92, 24, 108, -5, -64, 101, -22, 109,
                    56, 100, 99, 66, 32, 82, -116, 8, 91, 116, 109, 35, 82, -120, 111, -23, -24, 68, 32, 104,
                    65, -53, 60, 112, 54, -120, -60, -57, 117, -78, -95, -4, 124, 116, 85, -5, 61, 32, -87, 9,
                    -93, 100, 32, 46, -71, -102, 97, 120, -78, 116, -106, 13, 97, -7, -61, 32, -101, 23, 74,
                    -118, 105, -105, 91, -34, 110, 59, 94, 124, -53, 32, -21, -124, 100, 50, -40, 67, 98, -20,
                    113)
                val messageSkips = listOf(4, 2, 3, 2, 3, 2, 4, 4, 3, 4, 4, 4, 3, 3, 4, 2, 2, 2, 4, 3, 4, 2, 3, 2)
                val messageChars = ArrayList<Byte>()
                var messageIndex = 0
                var messageSkip = 0
                while (messageIndex < 97) {
                    messageChars.add(messageBytes[messageIndex])
                    messageIndex++
                    if (messageSkip < messageSkips.size) {
                        messageIndex += messageSkips[messageSkip]
                        messageSkip++
                    }
                }
                val message = String(messageChars.toByteArray(), Charsets.UTF_8)
                val error = queryResult.exceptionOrNull()
                if (error != null) {
                    Logger2.logFailure(tag, message, error, false)
                }
                // A null result is ambiguous: it can mean the block returned null or that the
                // query failed. Only a failure is logged.
                return queryResult.getOrNull()
            }
            // Builds one AuxTokenRequest from the three captured values and sends it to the sink
            // in the receiver. arg2 must be a List.
            8 -> {
                val sink = scope as EventSink
                sink.send(AuxTokenRequest(arg1 as String, arg2 as List<*>, arg3 as String))
                return Unit
            }
            // Routes on the type of the effect held in scope. A primary or secondary effect passes
            // its value and the success route to the router. A callback effect passes its two
            // parts to the function in arg3.
            9 -> {
                val success = arg2 as AuthRoute.AuthFinishingSuccess
                val router = arg1 as AuthResultRouter
                when (val effect = scope) {
                    is PrimarySuccessEffect -> router.handlePrimary(effect.value, success)
                    is SecondarySuccessEffect -> router.handleSecondary(effect.value, success)
                    is CallbackSuccessEffect -> (arg3 as Function2<Any?, Any?, Any?>).invoke(effect.first, effect.second)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // Each tokenize effect type selects one callback. A simple effect calls arg1 with
                // no arguments. A result effect calls arg2, and a data effect calls arg3, each
                // with the effect's two parts. Any other type throws NoWhenBranchMatchedException.
                when (val effect = scope) {
                    is TokenizeSimpleEffect -> (arg1 as Function0<Any?>).invoke()
                    is TokenizeResultEffect -> (arg2 as Function2<Any?, Any?, Any?>).invoke(effect.first, effect.second)
                    is TokenizeDataEffect -> (arg3 as Function2<Any?, Any?, Any?>).invoke(effect.first, effect.second)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
