/*
 * Holds one untyped payload whose meaning is set by the integer kind, and each method casts that
 * payload to the single type it needs. The kind-only constructor picks a default payload through
 * initialPayload; the other constructors take the payload from the caller. convert and toString
 * branch on kind; every other method trusts the caller to have built the right kind, and a wrong
 * payload fails at the cast with an exception. Behaviours covered include HTTP call adaptation and
 * body conversion, annotation lookup, a bounded event log, plain-text extraction from HTML,
 * window-inset dispatch, pointer tracking and chunked BigDecimal parsing.
 */
package app.actions

import android.graphics.Region
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.p
import androidx.coordinatorlayout.widget.CoordinatorLayout

import signals.LogEntry
import signals.SevereException
import signals.CriticalException
import signals.SignalException

import html.HtmlElement
import html.HtmlNode
import html.HtmlText

import com.google.android.material.sidesheet.SideSheetBehavior

import traversal.TreeVisitor

import json.ReaderAdapter

import http.ApiCall
import http.ApiCallAdapter
import http.ApiCallback
import http.BodyConverter
import http.DeferredCall
import http.MethodInvocation
import http.PendingCall
import http.ResponseError
import http.ServerResponse

import java.lang.annotation.Annotation
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.HashMap
import java.util.Objects
import java.util.Optional
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.m_2

import pointer.PointerSample
import pointer.PointerState
import pointer.PointerUpdate

import graph.Container
import graph.Key
import graph.Resolver

import okhttp3.ResponseBody

import insets.InsetsImpl
import insets.InsetsListener
import insets.InsetsState
import insets.ViewSupport

import collection.LongMap

import annotations.AnnotationLookup
import async.TaskCallback
import callbacks.ResultCallback
import codec.TextCodec
import coordinator.ChildParams
import coroutines.CancellableTask
import errors.NullBodyException
import geometry.Bounds
import input.PointerBatch
import layout.PositionMapper
import state.StateFactory
import state.StateValue
import store.DataStore
import text.TextViewHelper

import zone.bi.mobile.fingerprint.api.b_2

class ValueHolder : p, TreeVisitor, InsetsListener, ApiCallback, ApiCallAdapter, BodyConverter, AnnotationLookup, Resolver {

    /**
     * Leaves payload null; flag is not stored.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        this.payload = obj
    }

    /**
     * Takes the payload from initialPayload, so for example ValueHolder(7) holds an empty queue
     * that log can fill.
     */
    constructor(kind: Int) : this(initialPayload(kind), kind)

    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    companion object{
        /**
         * Kinds without a listed case, including 0, get StateFactory.of(false); kinds 16 and 27
         * each get their own new DataStore.
         */
        private fun initialPayload(kind: Int): Any = when (kind) {
            3 -> AtomicReference<Any>()
            4 -> Region()
            7 -> LinkedBlockingQueue<LogEntry>(512)
            16 -> DataStore()
            24 -> TextCodec(-1, null, true)
            26 -> LongMap<Any?>(null)
            27 -> DataStore()
            else -> StateFactory.of(false)
        }

        @JvmStatic
        fun encode(data: ByteArray): String {
            // Builds a new kind-24 holder, and so a new TextCodec, on each call.
            return ValueHolder(24).payload.let { (it as TextCodec).encode(data) }
        }

        @JvmStatic
        fun decode( string: String): ByteArray {
            return ValueHolder(24).payload.let { (it as TextCodec).decode(string) }
        }

        @JvmStatic
        fun parseBigDecimal( chars: CharArray): BigDecimal {
            // Inputs under 500 chars go straight to the BigDecimal constructor. Longer ones are
            // split into digit chunks of at most length/10 digits, for example 50 for a 500-char
            // input.
            val numLen = chars.size
            try {
                return when {
                    numLen < 500 -> BigDecimal(chars)
                    else -> ValueHolder(chars, 5).parseScaled(numLen / 10)
                }
            } catch (e: NumberFormatException) {

                val msg = e.message ?: "Not a valid number representation"
                val typeDesc = when {
                    // Inputs over 1000 chars are cut to their first 1000 chars in the message,
                    // with the full length added.
                    chars.size <= 1000 -> String(chars)
                    else -> String(chars.copyOfRange(0, 1000)) + "(truncated, full length is "+ chars.size + " chars)"
                }

                throw NumberFormatException("Value \"" + typeDesc + "\" can not be represented as `java.math.BigDecimal`, reason: " + msg)
            }
        }

        @JvmStatic
        fun mergeAnnotations(paramAnnotations: ValueHolder?, methodAnnotations: ValueHolder?): ValueHolder? {
           // A side whose map is null or empty yields the other side unchanged. When both have
           // entries, the method ones go in first and the parameter ones second, so for a type
           // found on both the parameter annotation wins. The merged result is a new kind-28
           // holder.
           return when {
                paramAnnotations != null && (paramAnnotations.payload as HashMap<*, *>?)?.isNotEmpty() == true -> {
                    when {
                        methodAnnotations != null && (methodAnnotations.payload as HashMap<*, *>?)?.isNotEmpty() == true -> {
                            val merged = hashMapOf<Class<*>, Annotation>()
                            (methodAnnotations.payload as HashMap<*, *>).values.forEach {
                                merged[(it as Annotation).annotationType()] = it
                            }
                            (paramAnnotations.payload as HashMap<*, *>).values.forEach {
                                merged[(it as Annotation).annotationType()] = it
                            }
                            ValueHolder(merged, 28)
                        }

                        else -> paramAnnotations
                    }
                }

                else -> methodAnnotations
            }
        }
    }



    override fun adapt(call: ApiCall): Any {
       // The call must be a PendingCall. The DeferredCall is returned at once, while the result
       // arrives later through the TaskCallback of kind 25.
       val pending = call as PendingCall
       return  DeferredCall(pending).also {
                pending.enqueue(TaskCallback(it, 25))
            }
    }

    /**
     * Only the cast does anything: it throws when payload is null or is not a StateValue.
     */
    fun nullCheck() {
        (payload as StateValue)
    }

    override fun getAnnotation(annotationType: Class<*>): Annotation? {
        // A null payload gives null rather than throwing.
        return (payload as HashMap<Class<*>, Annotation?>?)?.get(annotationType)
    }

    /**
     * The payload must be the kind-7 queue. It is trimmed at 496 entries, below its 512 capacity,
     * so add never meets a full queue from this method alone.
     */
    fun log(level: Int, type: Int, message: String) {
        val item = LogEntry(level, type, System.currentTimeMillis(), message)
        with(payload as LinkedBlockingQueue<LogEntry>) {
            // Drops the oldest entry once the queue is close to its capacity.
            if (size >= 512 - 16) {
                remove()
            }

            add(item)
        }
    }


    override fun convert(value: Any?): Any? {
        // Kind 21 wraps the delegate BodyConverter's result in an Optional, so a null conversion
        // becomes an empty Optional.
        return when (kind) {
            21 -> Optional.ofNullable((payload as BodyConverter).convert(value as ResponseBody))
            else -> {
                val response = value as ResponseBody
                try {
                    // The finally block closes the body even if reading throws.
                    return (payload as ReaderAdapter).fromReader(response.charStream())
                } finally {
                    response.close()
                }
            }
        }
    }

    override fun responseType(): Type {
        return  payload as Type
    }

    override fun onFailure(call: ApiCall, throwable: Throwable) {
        (payload as CancellableTask<Any?>).resumeWith(ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(throwable))
    }

    override fun onResponse(call: ApiCall, response: ServerResponse) {
        // Exactly one resumeWith happens per response: with the body on success, or with a failure
        // passed through c_2.i when the body is null or the status is unsuccessful.
        val continuation = payload as CancellableTask<Any?>
        if ((response.raw.isSuccessful())) {
            val body = response.body
            if (body == null) {
                // The request must carry a MethodInvocation tag, so the error can name the service
                // and method; a missing tag throws here.
                val invocation = call.request().tag(MethodInvocation::class.java)!!
                val service = invocation.service
                val method = invocation.method
                val e = NullBodyException("Response from " + service.name + '.' + method.name + " was null but response body type was declared as non-null")
                continuation.resumeWith(ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(e))
            } else {
                continuation.resumeWith(body)
            }
        } else {
            continuation.resumeWith(ru.evtatia.sdk.kassa.payments.model.mapper.c_2.i(ResponseError(response)))
        }
    }

    override fun appendNode(node: HtmlNode?, depth: Int) {
        // Text is copied through as is. A flag-4 or br element adds one space before it, but only
        // if the text is nonempty and does not already end in whitespace, so no leading or doubled
        // spaces appear.
        val sb = payload as StringBuilder
        if (node is HtmlText) {
            HtmlElement.appendText(sb, node)
        } else if (node is HtmlElement) {
            val tag = node
            if (sb.length > 0 && ((tag.descriptor.flags and 4) !=0 || tag.hasName("br")) && !HtmlText.endsWithWhitespace(sb)) {
                sb.append(' ')
            }
        }
    }

    /**
     * Runs the matching check after an element: a flag-4 element adds a space when its next
     * sibling is one that would otherwise join onto it.
     */
    override fun appendSpace(node: HtmlNode?, depth: Int) {
        val sb = payload as StringBuilder
        if (node is HtmlElement) {
            val child = node.nextSibling()
            if ((node.descriptor.flags and 4) !=0) {
                // Only a following text node or a following element without flag 4 gets a separating space.
                if (child !is HtmlText && (child !is HtmlElement || (child.descriptor.flags and 4) != 0)) {
                    return
                }
                if (!HtmlText.endsWithWhitespace(sb)) {
                    sb.append(' ')
                }
            }
        }
    }

    /**
     * Kind 8, holding the callback cast to m_2.
     */
    constructor(callback: ResultCallback) : this(callback as m_2, 8)

    constructor(view: TextView) : this(TextViewHelper(view), 17)

    constructor(initial: Boolean) : this(AtomicBoolean(initial), 14)


    fun logException(source: b_2, error: SignalException) {
        // Critical and severe errors are logged at level 2, type 3; all other errors at level 1,
        // type 2. The payload must be a holder whose own payload is the kind-7 queue.
        val severe = error is CriticalException || error is SevereException
        (payload as ValueHolder).log(if (severe) 2 else 1, if (severe) 3 else 2, "$source:${error.message}")
    }

    /**
     * Message format is "source:message", the same as logException uses.
     */
    fun logEvent(source: b_2, level: Int, message: String, type: Int) {
        (payload as ValueHolder).log(level, type, "$source:$message")
    }

    override fun execute(cls: Key): Any {
        return (payload as Container).scope.resolve(cls)
    }

    fun setBounds(bounds: Bounds) {
        // The payload must be the kind-4 Region; it is overwritten with the four edges of bounds.
        payload.let { with(payload as Region) { set(bounds.left,bounds.top,bounds.right,bounds.bottom) } }
    }

    override fun onApplyWindowInsets(v: View?, insets: InsetsState): InsetsState {
        val systemInsets: InsetsImpl = insets.impl
        var applied = insets
        (payload as CoordinatorLayout).let {
            // Insets equal to the ones already stored skip all work, including requestLayout.
            if (!Objects.equals(it.n, insets)) {
                it.n = insets
                val hasTopSystemWindowInset = insets.systemTop() > 0
                it.o = hasTopSystemWindowInset
                // Drawing is skipped only when there is no top inset and no background.
                it.setWillNotDraw(!hasTopSystemWindowInset && it.background == null)
                // Insets that are already consumed are stored but not dispatched to children.
                if (!systemInsets.isConsumed()) {
                    val childCount = it.childCount
                    var i = 0
                    while (true) {
                        if (i >= childCount) break
                        val child = it.getChildAt(i)
                        val registry = ViewSupport.registry
                        val behavior = (child.layoutParams as ChildParams).behavior
                        if (child.fitsSystemWindows && behavior != null) {
                            // A child's behavior gets the insets first; once one consumes them, the
                            // rest get none.
                            applied = behavior.onApplyWindowInsets(it, child, applied)
                            if (applied.impl.isConsumed()) break
                        }
                        i++
                    }
                }

                it.requestLayout()
            }
        }
        // Returns the insets as last changed by a child behavior, or the input unchanged if no
        // behavior ran.
        return applied
    }

    fun getAvailableSpace(): Int {
        // The result is m - l - n clamped to zero, so for example 100 - 30 - 80 returns 0, not
        // -10.
        return with(payload as SideSheetBehavior<*>)
            {
                kotlin.math.max(
                    0,
                    m - l - n
                )
            }
    }


    /**
     * The scale argument is the largest chunk size in digits, not the scale of the result. One
     * pass records the sign, the decimal point, the exponent marker and the number of fraction
     * digits. The integer and fraction digits are then parsed as chunks and added. Example
     * "-12.5e3": the chunks are 12 shifted by 3, giving 12000, and 5 shifted by 2, giving 500, so
     * the sum is 12500. The scale becomes 1 - 3 = -2, and negation gives -12500.
     */
    fun parseScaled(scale: Int): BigDecimal {
        val str = payload as CharArray
        val len = str.size
        var exponent = 0
        var scalePos = -1
        var scale2 = 0
        var bdEnd = -1
        var signChar = 0
        var minus = 0
        var bdStart = 0
        var isNegative = 0
        var bdEnd2 = len
        // A sign before any exponent marker belongs to the number; once the marker is seen, a sign
        // belongs to the exponent.
        for (i in 0 until len) {
            when (str[i]) {
                '+' -> {
                    if (scalePos < 0) {
                        if (signChar != 0) {
                            throw NumberFormatException("Multiple signs in number")
                        }
                        bdStart = i + 1
                        signChar = 1
                    } else if (minus != 0) {
                        throw NumberFormatException("Multiple signs in exponent")
                    } else {
                        minus = 1
                    }
                }

                '-' -> if (scalePos < 0) {
                    if (signChar != 0) {
                        throw NumberFormatException("Multiple signs in number")
                    }
                    bdStart = i + 1
                    signChar = 1
                    isNegative = 1
                } else if (minus != 0) {
                    throw NumberFormatException("Multiple signs in exponent")
                } else {
                    minus = 1
                }
                'E', 'e' -> {
                    if (scalePos >= 0) {
                        throw NumberFormatException("Multiple exponent markers")
                    }
                    scalePos = i
                }
                '.' -> {
                    if (bdEnd >= 0) {
                        throw NumberFormatException("Multiple decimal points")
                    }
                    bdEnd = i
                }
                else -> if (bdEnd >= 0 && scalePos == -1) {
                    // Counts only the digits after the point and before the exponent.
                    scale2++
                }
            }
        }
        if (scalePos >= 0) {
            // The exponent text runs from after the marker to the end and keeps its sign, so toInt
            // parses "-3" directly.
            exponent = String(str, scalePos + 1, (bdEnd2 - scalePos) - 1).toInt()
            val exp = (scale2 - (exponent.toLong()))
            // Computed as a Long so that subtracting a large exponent cannot silently overflow an
            // Int.
            if (exp > Int.MAX_VALUE || exp < Int.MIN_VALUE) {
                throw NumberFormatException("Scale out of range: $exp while adjusting scale $scale2 to exponent $exponent")
            }
            scale2 = exp.toInt()
            bdEnd2 = scalePos
        }
        // The fraction is shifted by the exponent minus its own length, which puts its digits
        // below the decimal point.
        var bd = if (bdEnd >= 0) {
            parseChunk(bdStart, bdEnd - bdStart, exponent, scale).add(parseChunk(
                bdEnd + 1,
                (bdEnd2 - bdEnd) - 1,
                exponent - ((bdEnd2 - bdEnd) - 1),
                scale
            ))
        } else {
            parseChunk(bdStart, bdEnd2 - bdStart, exponent, scale)
        }
        if (scale2 != 0) {
            bd = bd.setScale(scale2)
        }
        if (isNegative != 0) {
            bd = bd.negate()
        }
        return bd
    }


    // Splits the digit range in halves until each part has at most maxDigits digits.
    fun parseChunk( start: Int, count: Int, shift: Int, maxDigits: Int): BigDecimal {
        return if (count>maxDigits) {
            val half = count / 2
            parseChunk(start, half, shift+count-half, maxDigits).add(parseChunk(start + half, count - half, shift, maxDigits))
        } else {
            if (count == 0) {
                BigDecimal.ZERO
            } else {
                BigDecimal(payload as CharArray, start, count).movePointRight(shift)
            }
        }
    }

    /**
     * Pairs each sample with the last stored state for its id. With no stored state, the previous
     * time and position are the sample's own and the previous pressed value is false. Otherwise
     * they come from the cache, with the screen position converted to local coordinates.
     */
    fun applyEntries(header: PointerBatch, node: PositionMapper): com.google.gson.internal.c_2 {
        val cache = payload as LongMap<Any?>
        val oldCacheEntries = header.samples as List<PointerSample>
        val readerParamsMap = LongMap<PointerUpdate>(oldCacheEntries.size)
        var i = 0
        val size = oldCacheEntries.size
        while (i < size) {
            val oldCacheEntry = oldCacheEntries[i]
            val key = oldCacheEntry.id
            var readerParams = cache.get(key) as PointerState?
            var responseTime: Long
            var expirationTime: Long
            val isCacheHit: Boolean
            if (readerParams == null) {
                responseTime = oldCacheEntry.time
                expirationTime = oldCacheEntry.position
                isCacheHit = false
            } else {
                responseTime = readerParams.time
                val isCacheHit2 = readerParams.pressed
                expirationTime = node.screenToLocal(readerParams.screenPosition)
                isCacheHit = isCacheHit2
            }
            readerParamsMap.put(oldCacheEntry.id, PointerUpdate(oldCacheEntry.id, oldCacheEntry.time, oldCacheEntry.position, oldCacheEntry.pressed, oldCacheEntry.pressure, responseTime, expirationTime, isCacheHit, oldCacheEntry.type, oldCacheEntry.enterExit, oldCacheEntry.history, oldCacheEntry.scrollDelta, oldCacheEntry.originalPosition, oldCacheEntry.metadata))
            // Only pressed pointers stay in the cache, so a released pointer's next sample starts
            // fresh.
            if (oldCacheEntry.pressed) {
                cache.put(key, PointerState(oldCacheEntry.time, oldCacheEntry.screenPosition, oldCacheEntry.pressed))
            } else {
                cache.remove(key)
            }
            i++
        }
        return com.google.gson.internal.c_2(readerParamsMap, header)
    }


    /**
     * A null payload counts as 0 entries.
     */
    override fun size(): Int = (payload as HashMap<*, *>?)?.size ?: 0


    override fun toString(): String {
        return when( kind){
            // Kind 7 prints the queued log entries, and kind 28 prints the annotation map or
            // "[null]".
            7-> "Events: ${payload as LinkedBlockingQueue<*>?}"
            28 -> (payload as HashMap<*, *>?)?.toString() ?: "[null]"
            else -> super.toString()
        }
    }


    /**
     * Matches on map keys, and returns true as soon as any one of the given types is present.
     */
    override fun hasAnnotation(vararg types: Class<*>): Boolean {
        (payload as HashMap<*, *>?)?.let { first ->
            types.forEach { if (first.contains(it)) return true }
        }

        return false;
    }

}
