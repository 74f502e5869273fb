package app.core.dispatch

import app.dispatch.c1_2
import app.dispatch.t_2
import app.dispatch.v0_2
import app.ui.p1_2
import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.d0_2
import app.ui.pager.a2_2
import app.ui.pager.b2_2
import app.ui.pager.c2_2
import app.ui.pager.q1_2
import app.ui.pager.x1_2
import app.handlers.v_2
import dd.t0_2
import g0.u_2
import g5.x_2
import g5.y_2
import authscreens.k0_2
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Supplier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.compose.lambda.v1_2
import app.compose.lambda.w1_2
import t.c0_2
import t.h0_2
import t.m0_2
import t.s0_2
import types.n0_2
import types.w0_2
import types.z_2
import app.ui.selection.g1_2

/**
 * Holds two general-purpose slots whose meaning depends on [kind].
 */
class DispatchHolder : c1_2, d1.f_2, o6.b_2, ue.b_2, w1_2, g5.o_2, k0_2 {

    /**
     * kind records which constructor filled the two slots. Each method casts them to the types
     * that constructor stored, so calling a method meant for another kind throws
     * ClassCastException.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Grows the position table so that position is a valid index. New slots always hold -1, which
     * the shifting methods treat as empty. The first allocation is max(position, 10) + 1 slots, so
     * position 3 gives 11.
     */
    fun ensureSize(position: Int) {
        val data = primary as IntArray?
        if (data == null) {
            val created = IntArray(Math.max(position, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
            return
        }
        if (position >= data.size) {
            var length = data.size
            // Doubles until the index fits: size 11 with position 30 gives 22, then 44.
            while (length <= position) {
                length *= 2
            }
            primary = IntArray(length)
            System.arraycopy(data, 0, primary as IntArray, 0, data.size)
            val grown = primary as IntArray
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    override fun we.g_2.A(): Boolean = ue.g_2.G(this)

    override fun we.d_2.B(): z_2 {
        val flexible = ue.g_2.g(this)
        if (flexible != null) {
            val upper = ue.g_2.Y(flexible)
            if (upper != null) {
                return upper
            }
        }
        return ue.g_2.h(this)!!
    }

    override fun we.g_2.C(): Boolean = ue.g_2.x(this)

    /**
     * Scans from fromIndex toward toIndex, excluding toIndex, in either direction. A child
     * matching preferredBoundFlags is returned at once. Otherwise the last child matching
     * acceptableBoundFlags is returned, or null. A flag set of 0 turns that test off.
     */
    fun findViewWithinBounds(fromIndex: Int, toIndex: Int, preferredBoundFlags: Int, acceptableBoundFlags: Int): View? {
        val boundFlags = secondary as a2_2
        val callback = primary as b2_2
        val parentStart = callback.o()
        val parentEnd = callback.w()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.B(index)
            val childStart = callback.h(child)
            val childEnd = callback.E(child)
            // The single a2_2 in secondary is refilled for every child, so calls on one holder
            // must not overlap.
            boundFlags.b = parentStart
            boundFlags.c = parentEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            if (preferredBoundFlags != 0) {
                boundFlags.a = preferredBoundFlags
                if (boundFlags.a()) {
                    return child
                }
            }
            if (acceptableBoundFlags != 0) {
                boundFlags.a = acceptableBoundFlags
                if (boundFlags.a()) {
                    acceptableMatch = child
                }
            }
            index += step
        }
        return acceptableMatch
    }

    override fun we.e_2.D(): Boolean {
        val simple = ue.g_2.h(this)
        return (if (simple != null) ue.g_2.e(this@DispatchHolder, simple) else null) != null
    }

    fun inputMethodManager(): InputMethodManager = (secondary as Lazy<*>).value as InputMethodManager

    override fun we.e_2.E(index: Int): n0_2? {
        if (index >= 0 && index < ue.g_2.c(this)) {
            return ue.g_2.p(this, index)
        }
        return null
    }

    override fun we.d_2.F(): we.d_2 = ue.g_2.a0(this@DispatchHolder, this)

    fun hasData(): Boolean = secondary as StringBuilder? != null || primary as String? != null

    override fun we.g_2.G(index: Int): t0_2 = ue.g_2.q(this, index)

    fun clearCache() {
        (primary as SparseIntArray).clear()
    }

    override fun we.c_2.H(): Boolean = this is ge.a_2

    override fun I(first: Any?, second: Any?): Boolean {
        val keyFactory = primary as u_2
        return keyFactory.b(first) == keyFactory.b(second)
    }

    /**
     * Same bounds test as findViewWithinBounds, for one view with a fixed flag set.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val boundFlags = secondary as a2_2
        val callback = primary as b2_2
        val parentStart = callback.o()
        val parentEnd = callback.w()
        val childStart = callback.h(view)
        val childEnd = callback.E(view)
        boundFlags.b = parentStart
        boundFlags.c = parentEnd
        boundFlags.d = childStart
        boundFlags.e = childEnd
        boundFlags.a = 24579
        return boundFlags.a()
    }

    override fun we.e_2.J(): Boolean = ue.g_2.G(l()) && !ue.g_2.H(this)

    /**
     * Locks the file unless it is already locked.
     *
     * @throws IllegalStateException If the file cannot be locked.
     */
    fun lockFileIfNeeded() {
        val lockFilename = primary as String
        // A non-null channel means this holder already holds the lock, so the call does nothing.
        if (secondary as FileChannel? == null) {
            try {
                val file = File(lockFilename)
                val parentFile = file.parentFile
                // Missing parent directories are created so the lock file can be opened.
                parentFile?.mkdirs()
                val channel = FileOutputStream(file).channel
                // The channel is stored before lock() so that the failure path can close it.
                secondary = channel
                channel?.lock()
            } catch (e: Throwable) {
                (secondary as FileChannel?)?.close()
                // Resetting to null lets a later call try again.
                secondary = null
                throw IllegalStateException("Unable to lock file: '$lockFilename'.", e)
            }
        }
    }

    override fun we.g_2.K(): Boolean = ue.g_2.z(this)

    fun findNextEndBoundary(cursor: Int): Int {
        when (kind) {
            26 -> {
                val paint = secondary as TextPaint
                val text = primary as CharSequence
                // Kind 26 delegates to TextPaint with CURSOR_AFTER (0); other kinds step through
                // the boundaries in secondary.
                return paint.getTextRunCursor(text, 0, text.length, false, cursor, 0)
            }
            else -> {
                var boundary = cursor
                // Boundaries preceded by whitespace are skipped, so the result ends a word.
                do {
                    boundary = (secondary as de.g_2).H(boundary)
                    if (boundary == -1) {
                        return -1
                    }
                } while (Character.isWhitespace((primary as CharSequence)[boundary - 1]))
                return boundary
            }
        }
    }

    override fun we.g_2.L(): Boolean = ue.g_2.D(this)

    fun findNextStartBoundary(cursor: Int): Int {
        when (kind) {
            26 -> {
                val paint = secondary as TextPaint
                val text = primary as CharSequence
                val textRunCursor = paint.getTextRunCursor(text, 0, text.length, false, cursor, 0)
                // For kind 26 the position is rejected when no further cursor position follows it.
                return if (textRunCursor == -1 ||
                    (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, textRunCursor, 0) == -1
                ) -1 else textRunCursor
            }
            else -> {
                val text = primary as CharSequence
                var boundary = cursor
                do {
                    boundary = (secondary as de.g_2).H(boundary)
                    // Reaching the text end returns -1. Boundaries followed by whitespace are
                    // skipped, so the result starts a word.
                    if (boundary == -1 || boundary == text.length) {
                        return -1
                    }
                } while (Character.isWhitespace(text[boundary]))
                return boundary
            }
        }
    }

    override fun we.c_2.M(): ue.i_2 = ue.g_2.X(this)

    /**
     * Shifts the stored values right by itemCount from positionStart and fills the opened range
     * with -1. Values pushed past the array end are dropped. Nothing happens when there is no
     * array or positionStart lies beyond it. Example: [5,6,7,-1,…] with one item added at 1
     * becomes [5,-1,6,7,…].
     */
    fun offsetForAddition(positionStart: Int, itemCount: Int) {
        val data = primary as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            // Grows the array first so that end is a valid index before the shift.
            ensureSize(end)
            val grown = primary as IntArray
            System.arraycopy(grown, positionStart, grown, end, grown.size - positionStart - itemCount)
            Arrays.fill(primary as IntArray, positionStart, end, -1)
            val fullSpanItems = secondary as ArrayList<*>?
            if (fullSpanItems != null) {
                // Full-span items at or after the insertion point move down by itemCount; earlier
                // ones keep their position.
                for (index in fullSpanItems.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[index] as x1_2
                    val position = item.a
                    if (position >= positionStart) {
                        item.a = position + itemCount
                    }
                }
            }
        }
    }

    override fun N(candidates: v1_2) {
        val counts = secondary as c0_2<Any?>
        // Counts restart from zero on every call.
        counts.a()
        val set = candidates.b as t.e0_2<*>
        val elements = set.b
        val links = set.c
        var index = set.e
        // Int.MAX_VALUE marks the end of the set's link chain.
        while (index != Int.MAX_VALUE) {
            // The successor is read before the element may be removed below, so the walk does not
            // rely on this slot's link afterwards.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as u_2).b(element)
            val slot = counts.d(key)
            var count: Int
            if (slot >= 0) {
                count = counts.c[slot]
            } else {
                count = 0
            }
            // Elements whose key was already counted seven times are dropped.
            if (count == 7) {
                candidates.remove(element)
            } else {
                count++
                counts.g(count, key)
            }
            index = next
        }
    }

    /**
     * Mirror of offsetForAddition. Values shift left by itemCount and the last itemCount slots
     * become -1. Example: [5,6,7,8] with one item removed at 1 becomes [5,7,8,-1].
     */
    fun offsetForRemoval(positionStart: Int, itemCount: Int) {
        val data = primary as IntArray?
        if (data != null && positionStart < data.size) {
            val end = positionStart + itemCount
            ensureSize(end)
            val grown = primary as IntArray
            System.arraycopy(grown, end, grown, positionStart, grown.size - positionStart - itemCount)
            val current = primary as IntArray
            Arrays.fill(current, current.size - itemCount, current.size, -1)
            val fullSpanItems = secondary as ArrayList<*>?
            if (fullSpanItems != null) {
                // Walks backwards so that removeAt does not skip the next item. Items inside the
                // removed range are dropped, and later ones move up by itemCount.
                for (index in fullSpanItems.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[index] as x1_2
                    val position = item.a
                    if (position >= positionStart) {
                        if (position < end) {
                            (secondary as ArrayList<*>).removeAt(index)
                        } else {
                            item.a = position - itemCount
                        }
                    }
                }
            }
        }
    }

    override fun we.e_2.O(): Boolean = ue.g_2.D(ue.g_2.W(this))

    fun buildRequest(target: a8.i_2, size: b8.f_2): a8.m_2 {
        val useConfig: Bitmap.Config
        if (target.f.isEmpty() || target.e in e8.e_2.a) {
            // There are no transformations or the requested config is allowed.
            val requested = target.e
            // HARDWARE is kept only when isHardwareAllowed agrees; otherwise ARGB_8888 is used.
            if (requested != Bitmap.Config.HARDWARE || isHardwareAllowed(target, requested)) {
                useConfig = target.e
            } else {
                useConfig = Bitmap.Config.ARGB_8888
            }
        } else {
            // The requested config can't be used with the transformations, so fall back.
            useConfig = Bitmap.Config.ARGB_8888
        }
        // The request's own value is used only when the flag in secondary is set; otherwise the
        // fixed value 4 is used.
        val networkPolicy = if ((secondary as e8.g_2).d) target.z else 4
        val width = size.a
        val undefined = b8.b_2.a
        // Precision falls back to 2 when either dimension is undefined.
        val precision = if (!width.equals(undefined) && !size.b.equals(undefined)) target.A else 2
        // RGB_565 is allowed only without transformations and when the config is not ALPHA_8.
        val allowRgb565 = target.l && target.f.isEmpty() && useConfig != Bitmap.Config.ALPHA_8
        return a8.m_2(
            target.a,
            useConfig,
            null,
            size,
            precision,
            e8.c_2.a(target),
            allowRgb565,
            target.m,
            null,
            target.h,
            target.i,
            target.t,
            target.x,
            target.y,
            networkPolicy
        )
    }

    override fun we.g_2.P(): Int = ue.g_2.R(this)

    /**
     * Clears one phase bit, 4 or 8, from the holder's record and returns the info stored for that
     * phase. A flag other than 4 or 8 throws, but only after its bit has already been cleared.
     */
    fun popFromLayoutStep(holder: q1_2, flag: Int): p1_2? {
        val layoutHolderMap = primary as s0_2<q1_2, c2_2>
        val index = layoutHolderMap.e(holder)
        if (index >= 0) {
            val record = layoutHolderMap.j(index) as c2_2?
            if (record != null) {
                val flags = record.a
                if ((flags and flag) != 0) {
                    record.a = flags and flag.inv()
                    val remaining = record.a
                    val info: p1_2?
                    if (flag == 4) {
                        info = record.b
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.c
                    }
                    // Once neither bit 4 nor bit 8 is left, the record leaves the map and is wiped
                    // before going back to the pool. The returned info was read above, so wiping
                    // it here does not lose it.
                    if ((remaining and 0xc) == 0) {
                        layoutHolderMap.h(index)
                        record.a = 0
                        record.b = null
                        record.c = null
                        c2_2.d.c(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    override fun we.d_2.Q(): te.p? = ue.g_2.g(this)

    fun findPreviousEndBoundary(cursor: Int): Int {
        when (kind) {
            26 -> {
                val paint = secondary as TextPaint
                val text = primary as CharSequence
                // Option 2 is CURSOR_BEFORE. The position is rejected when no earlier cursor
                // position exists.
                val textRunCursor = paint.getTextRunCursor(text, 0, text.length, false, cursor, 2)
                return if (textRunCursor == -1 ||
                    (secondary as TextPaint).getTextRunCursor(text, 0, text.length, false, textRunCursor, 2) == -1
                ) -1 else textRunCursor
            }
            else -> {
                var boundary = cursor
                do {
                    boundary = (secondary as de.g_2).Q(boundary)
                    // Boundary 0 returns -1, which keeps boundary - 1 below a valid index.
                    if (boundary == -1 || boundary == 0) {
                        return -1
                    }
                } while (Character.isWhitespace((primary as CharSequence)[boundary - 1]))
                return boundary
            }
        }
    }

    override fun we.c_2.R(): we.b_2 = ue.g_2.k(this)

    fun findPreviousWordBoundary(cursor: Int): Int {
        when (kind) {
            26 -> {
                val paint = secondary as TextPaint
                val text = primary as CharSequence
                return paint.getTextRunCursor(text, 0, text.length, false, cursor, 2)
            }
            else -> {
                var boundary = cursor
                // Boundaries sitting on whitespace are skipped.
                do {
                    boundary = (secondary as de.g_2).Q(boundary)
                    if (boundary == -1) {
                        return -1
                    }
                } while (Character.isWhitespace((primary as CharSequence)[boundary]))
                return boundary
            }
        }
    }

    override fun S(fileName: String): o6.a_2 {
        val opener = secondary as d6.p
        var path = fileName
        // ":memory:" names an in-memory database and is passed through without resolving a file
        // path.
        if (path != ":memory:") {
            path = opener.c.a.getDatabasePath(path).absolutePath
        }
        // The cross-process file lock is skipped for in-memory databases and while opener.a or
        // opener.b is set.
        val locks = e6.a_2(path, !opener.a && !opener.b && path != ":memory:")
        val threadLock = locks.a
        // The thread lock covers the whole open, including configuration, and is released last.
        threadLock.lock()
        try {
            val fileLock = locks.b
            try {
                fileLock?.lockFileIfNeeded()
            } catch (e: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // opener.b is true only while d6.p.a runs below, so reaching this point with it
                // set means opening re-entered from inside that call.
                if (opener.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (primary as o6.b_2).S(path)
                if (!opener.a) {
                    try {
                        opener.b = true
                        d6.p.a(opener, connection)
                    } finally {
                        opener.b = false
                    }
                } else {
                    // When opener.a is set, the connection gets synchronous NORMAL under
                    // write-ahead logging and FULL otherwise.
                    if (opener.c.g == d6.r_2.WRITE_AHEAD_LOGGING) {
                        pc.a_2.C(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        pc.a_2.C(connection, "PRAGMA synchronous = FULL")
                    }
                    d6.p.b(connection)
                    opener.d.s(connection)
                }
                return connection
            } finally {
                // Release the file lock whether or not opening succeeded.
                if (fileLock != null) {
                    val channel = fileLock.secondary as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.secondary = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun release(item: Any?) {
        val pool = primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>
        // The deque sits behind a SoftReference, so memory pressure can clear it. A fresh deque is
        // then created and stored.
        var deque = pool.get().get()
        if (deque == null) {
            deque = ArrayDeque()
            pool.set(SoftReference(deque))
        }
        // At most 12 items are kept per thread; further releases are dropped.
        if (deque.size < 12) {
            deque.push(item)
        }
    }

    override fun T(lowerBound: we.e_2, upperBound: we.e_2): w0_2 = ue.g_2.m(this, lowerBound, upperBound)

    fun getWorkSpecById(id: m7.j): f7.i_2? {
        // All access to the tokens goes through the monitor of the plain object created in the
        // constructor.
        synchronized(secondary!!) {
            return (primary as a8.n_2).g(id)
        }
    }

    override fun we.e_2.U(): Collection<*> = ue.g_2.S(this@DispatchHolder, this)

    /**
     * Clears only bit 1; the record stays in the map even when no bits remain.
     */
    fun clearDisappearedFlag(holder: q1_2) {
        val record = (primary as s0_2<q1_2, c2_2>).get(holder) as c2_2? ?: return
        record.a = record.a and 1.inv()
    }

    override fun we.e_2.V(): Boolean = ue.g_2.B(this)

    fun removeViewHolder(holder: q1_2) {
        val oldChangedHolders = secondary as t.q_2<q1_2>
        var index = oldChangedHolders.h() - 1
        while (index >= 0) {
            if (holder !== oldChangedHolders.i(index)) {
                index--
                continue
            }
            val values = oldChangedHolders.c
            val value = values[index]
            val deleted = t.r_2.a
            // The matching slot is marked with the shared deleted marker instead of being
            // compacted, and the flag a records that the array now has holes.
            if (value !== deleted) {
                values[index] = deleted
                oldChangedHolders.a = true
            }
            break
        }
        // The record is wiped before going back to the pool so that it keeps no references.
        val record = (primary as s0_2<q1_2, c2_2>).remove(holder) as c2_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            c2_2.d.c(record)
        }
    }

    override fun W(first: we.e_2, second: we.e_2): Boolean = ue.g_2.w(first, second)

    fun reset() {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            bh.h_2.a
            // Builders longer than 8192 chars are not returned to the pool and are simply dropped.
            if (builder.length <= 8192) {
                builder.delete(0, builder.length)
                bh.h_2.e.release(builder)
            }
            secondary = null
        }
        primary = null
    }

    override fun t0_2.X(): we.h_2 {
        val variance = this.E()
        return ru.evtatia.sdk.kassa.payments.model.mapper.e_2.q(variance)
    }

    fun stopWork(workSpecId: f7.i_2, reason: Int) {
        val taskExecutor = secondary as a1.u_2
        val runnable = n7.g_2(primary as f7.c_2, workSpecId, false, reason)
        (taskExecutor.b as v_2).execute(runnable)
    }

    override fun we.f_2.Y(): Int {
        if (this is we.e_2) {
            return ue.g_2.c(this as we.d_2)
        }
        // A type argument list is either we.e_2 or we.a_2; anything else fails with error.
        if (this !is we.a_2) {
            error("unknown type argument list type: $this, ${this::class}")
        }
        return this.size
    }

    fun remove(id: m7.j?): f7.i_2? {
        synchronized(secondary!!) {
            return (primary as a8.n_2).i(id)
        }
    }

    override fun we.e_2.Z(): we.c_2? = ue.g_2.e(this@DispatchHolder, this)

    /**
     * The count is decremented before the check, so after an unbalanced call the exception is
     * thrown with the counter already below zero.
     */
    fun unblock() {
        synchronized(this) {
            (primary as AtomicInteger).decrementAndGet()
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    override fun we.c_2.a(): Boolean = ue.g_2.J(this)

    override fun a0(types: ArrayList<*>): w0_2 {
        val size = types.size
        // An empty list throws, and a single type is returned unchanged.
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<z_2>(types.size)
            var hasErrorType = false
            var hasFlexibleType = false
            for (item in types) {
                val type = item as w0_2
                hasErrorType = hasErrorType || te.c_2.j(type)
                val lowerBound: z_2
                if (type is z_2) {
                    lowerBound = type
                } else {
                    if (type !is te.p) {
                        throw d0_2()
                    }
                    lowerBound = type.b
                    hasFlexibleType = true
                }
                lowerBounds.add(lowerBound)
            }
            // Any error type turns the whole intersection into an error type.
            if (hasErrorType) {
                return ve.l_2.c(ve.k_2.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            val intersector = ue.u_2.a
            if (!hasFlexibleType) {
                return intersector.b(lowerBounds)
            }
            // With a flexible member, lower and upper bounds are intersected separately and
            // combined into a flexible type.
            val upperBounds = ArrayList<Any?>(types.size)
            for (item in types) {
                upperBounds.add(te.c_2.D(item as w0_2))
            }
            return te.c_2.e(intersector.b(lowerBounds), intersector.b(upperBounds))
        }
        return types.single() as w0_2
    }

    fun removeFirst(key: d1.w0_2) {
        val value = (secondary as h0_2<Any?, Any?>).g(key)
        if (value != null) {
            val list = value as t.d0_2<*>
            val elements = list.a
            if (list.b > 0) {
                elements[0] as Any
                throw ClassCastException()
            }
        }
    }

    override fun te.p.b(): z_2 = ue.g_2.N(this)

    override fun b0(index: Int?): List<*> {
        val list = (primary as k0_2).b0(null)
        val table = secondary as g1.k_2
        // A negative position returns the delegate's list with nothing appended.
        val position = table.v
        if (position < 0) {
            return list
        }
        return list + ru.evtatia.sdk.kassa.payments.model.mapper.c_2.h(table, index, position, table.E(table.b, position))
    }

    fun value(): String {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            // The built string is cached in primary and the builder released, so later calls
            // return it without rebuilding. An empty holder gives "".
            primary = builder.toString()
            bh.h_2.k(secondary as StringBuilder)
            secondary = null
            return primary as String
        }
        val text = primary as String?
        if (text != null) {
            return text
        }
        return ""
    }

    override fun te.p.c(): z_2? = ue.g_2.Y(this)

    override fun we.e_2.c0(): Boolean = ue.g_2.F(this)

    /**
     * Writes fields in iterator order while their number is below end. secondary holds the next
     * unwritten entry, so a later call resumes where this one stopped.
     */
    fun writeUntil(end: Int, output: de.g_2) {
        val entries = primary as Iterator<*>
        while (true) {
            val next = secondary as Map.Entry<*, *>?
            if (next == null || (next.key as de.n_2).a >= end) {
                return
            }
            val descriptor = (secondary as Map.Entry<*, *>).key as de.n_2
            val value = (secondary as Map.Entry<*, *>).value
            de.j.c
            val type = descriptor.b
            val number = descriptor.a
            if (descriptor.c) {
                // Repeated fields write one tag per element.
                for (element in value as List<*>) {
                    // Group values are wrapped between a tag of type 3 and a tag of type 4 with
                    // the same field number, instead of one tag carrying the type's own code.
                    if (type == de.n0_2.GROUP) {
                        val group = element as de.b_2
                        output.h0(number, 3)
                        group.d(output)
                        output.h0(number, 4)
                        continue
                    }
                    output.h0(number, type.b)
                    de.j.k(output, type, element)
                }
            } else if (type == de.n0_2.GROUP) {
                val group = value as de.b_2
                output.h0(number, 3)
                group.d(output)
                output.h0(number, 4)
            } else {
                output.h0(number, type.b)
                de.j.k(output, type, value)
            }
            if (entries.hasNext()) {
                secondary = entries.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    /**
     * compareAndSet(0, 1) succeeds only on the first call and moves the state to 1, so the
     * callback runs once.
     */
    override fun cancel() {
        if ((secondary as n1.a_2).compareAndSet(0, 1)) {
            (primary as a0.l_2).invoke()
        }
    }

    override fun we.e_2.d(): te.l_2? = ue.g_2.f(this)

    override fun we.c_2.d0(): w0_2 = ue.g_2.O(this)

    override fun we.e_2.e() {
        ue.g_2.M(this)
    }

    override fun we.e_2.e0(): z_2 {
        we.b_2.FOR_SUBTYPING
        return ue.g_2.j(this)
    }

    override fun we.e_2.f(): ue.a_2 = ue.g_2.U(this@DispatchHolder, this)

    override fun we.d_2.f0(): te.e0_2 = ue.g_2.i(this)

    override fun we.g_2.g(): Boolean = ue.g_2.y(this)

    override fun we.e_2.g0(constructor: we.g_2) {}

    override fun getResult(): Any? = primary as g5.z_2?

    override fun we.f_2.h(index: Int): n0_2 {
        if (this is we.e_2) {
            return ue.g_2.p(this as we.d_2, index)
        }
        if (this !is we.a_2) {
            error("unknown type argument list type: $this, ${this::class}")
        }
        return this[index] as n0_2
    }

    override fun we.d_2.h0(): z_2? = ue.g_2.h(this)

    override fun we.d_2.i(): Boolean = this is ud.f_2

    override fun we.g_2.i0(): Collection<*> = ue.g_2.V(this)

    override fun we.d_2.j() {
        ue.g_2.g(this)
    }

    override fun we.d_2.j0(index: Int): n0_2 = ue.g_2.p(this, index)

    override fun n0_2.k(): Boolean = ue.g_2.K(this)

    override fun k0(): Boolean = (primary as k0_2).k0()

    override fun we.d_2.l(): te.k0_2 {
        val simple = ue.g_2.h(this)
        return ue.g_2.W(if (simple == null) m() else simple)
    }

    override fun n0_2.l0(): we.h_2 = ue.g_2.t(this)

    override fun we.d_2.m(): z_2 {
        val flexible = ue.g_2.g(this)
        if (flexible != null) {
            val lower = ue.g_2.N(flexible)
            if (lower != null) {
                return lower
            }
        }
        return ue.g_2.h(this)!!
    }

    override fun n0_2.m0(): w0_2 = ue.g_2.r(this)

    override fun ge.b_2.n(): n0_2 = ue.g_2.T(this)

    override fun we.g_2.n0(): Boolean = ue.g_2.A(this)

    override fun we.e_2.o() {
        ue.g_2.L(this)
    }

    override fun we.e_2.o0(): te.k0_2 = ue.g_2.W(this)

    override fun p(c1: we.g_2, c2: we.g_2): Boolean {
        require(c1 is te.k0_2)
        require(c2 is te.k0_2)
        // Constructors count as equal when directly equal or when the axioms in secondary equate
        // them. Failing both, they are equal only if the substitution maps one onto the other in
        // either direction.
        if (!ue.g_2.b(c1, c2)) {
            val first = c1 as te.k0_2
            val second = c2 as te.k0_2
            val substitution = primary as Map<*, *>?
            if (!(secondary as ue.c_2).a(first, second)) {
                if (substitution != null) {
                    val firstImage = substitution[first] as te.k0_2?
                    val secondImage = substitution[second] as te.k0_2?
                    if (firstImage != null && firstImage == second || secondImage != null && secondImage == first) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun te.l_2.p0(): z_2? = ue.g_2.Q(this)

    override fun w0_2.q(): Boolean = ue.g_2.F(m()) != ue.g_2.F(B())

    override fun q0(scope: t_2, continuation: v0_2): Any? {
        val result = (secondary as b1.p).b(g1_2.UserInput, b1.n_2(this, scope, null, 0), continuation)
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result completes
        // with Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun we.e_2.r(): we.f_2 = ue.g_2.d(this)

    override fun t0_2.r0(selfConstructor: we.g_2): Boolean = ue.g_2.v(this, selfConstructor)

    override fun we.d_2.s(): w0_2 = ue.g_2.P(this)

    override fun we.d_2.s0(): Boolean {
        val simple = ue.g_2.h(this)
        return (if (simple != null) ue.g_2.f(simple) else null) != null
    }

    override fun we.e_2.t(): Boolean = ue.g_2.y(ue.g_2.W(this))

    /**
     * Sets bit 8 and stores info as the post-layout value, creating the record on first use.
     */
    fun addToPostLayout(holder: q1_2, info: p1_2?) {
        val layoutHolderMap = primary as s0_2<q1_2, c2_2>
        var record = layoutHolderMap.get(holder) as c2_2?
        if (record == null) {
            record = c2_2.a()
            layoutHolderMap.put(holder, record)
        }
        record.c = info
        record.a = record.a or 8
    }

    override fun toString(): String {
        when (kind) {
            15 -> {
                val builder = secondary as StringBuilder?
                val s: String
                if (builder != null) {
                    s = builder.toString()
                } else {
                    s = primary as String? ?: ""
                }
                return s
            }
            else -> return super.toString()
        }
    }

    override fun u(text: CharSequence, start: Int, end: Int, metadata: x_2): Boolean {
        // When bit 4 of metadata.c is set, no span is added, but true is still returned.
        if ((metadata.c and 4) > 0) {
            return true
        }
        // The text is wrapped once, on the first span. Spannable input is used as is; other text
        // is copied into a SpannableString.
        if (primary as g5.z_2? == null) {
            primary = g5.z_2(if (text is Spannable) text else SpannableString(text))
        }
        secondary as bb.e_2
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span is
        // not covered.
        val span = y_2(metadata)
        (primary as g5.z_2).setSpan(span, start, end, 33)
        return true
    }

    fun append(c: Char) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(c)
            return
        }
        // A second append moves the stored string into a pooled builder, while a single append
        // keeps only a String. Example: append('a') stores "a", and a following append('b') leaves
        // primary null and the builder holding "ab".
        if (primary as String? != null) {
            val borrowed = bh.h_2.b()
            secondary = borrowed
            borrowed.append(primary as String)
            primary = null
            (secondary as StringBuilder).append(c)
            return
        }
        primary = c.toString()
    }

    override fun we.d_2.v(): Int = ue.g_2.c(this)

    fun append(text: String) {
        val builder = secondary as StringBuilder?
        if (builder != null) {
            builder.append(text)
            return
        }
        if (primary as String? != null) {
            val borrowed = bh.h_2.b()
            secondary = borrowed
            borrowed.append(primary as String)
            primary = null
            (secondary as StringBuilder).append(text)
            return
        }
        primary = text
    }

    override fun we.g_2.w(): Boolean = ue.g_2.E(this)

    /**
     * Succeeds and increments the count only while the AtomicBoolean in secondary is false. The
     * check and the increment share the holder's monitor with unblock.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(secondary as AtomicBoolean).get()) {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    override fun we.e_2.x(nullable: Boolean): z_2 = ue.g_2.Z(this, nullable)

    @Suppress("UNCHECKED_CAST")
    fun borrow(): Any? {
        val pool = primary as ThreadLocal<SoftReference<ArrayDeque<Any?>>>
        var deque = pool.get().get()
        if (deque == null) {
            deque = ArrayDeque()
            pool.set(SoftReference(deque))
        }
        if (!deque.isEmpty()) {
            // push and pop use the same end, so the most recently released item comes back first.
            return deque.pop()
        }
        // An empty pool falls back to the factory supplied at construction.
        return (secondary as Supplier<*>).get()
    }

    override fun we.e_2.y(): we.e_2 {
        val flexible = ue.g_2.f(this)
        if (flexible != null) {
            val lower = ue.g_2.Q(flexible)
            if (lower != null) {
                return lower
            }
        }
        return this
    }

    fun clear() {
        val data = primary as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        secondary = null
    }

    override fun we.d_2.z(): Boolean = ue.g_2.W(m()) != ue.g_2.W(B())

    fun contains(id: m7.j?): Boolean {
        synchronized(secondary!!) {
            return (primary as a8.n_2).a.containsKey(id)
        }
    }

    companion object {
        @JvmStatic
        fun errorResult(request: a8.i_2, throwable: Throwable): a8.d_2 {
            if (throwable is a8.l_2) {
                request.v_3
                e8.c_2.a
            } else {
                request.v_3
                e8.c_2.a
            }
            return a8.d_2(null, request, throwable)
        }

        /**
         * Example: 5 items with spanCount 2 give 2, and 6 items with spanCount 3 also give 2.
         */
        @JvmStatic
        fun countRows(itemCount: Int, spanCount: Int): Int {
            var column = 0
            var rows = 0
            for (index in 0 until itemCount) {
                if (++column == spanCount) {
                    rows++
                    column = 0
                } else if (column > spanCount) {
                    rows++
                    column = 1
                }
            }
            return if (column + 1 > spanCount) rows + 1 else rows
        }

        /**
         * Configs other than HARDWARE are always allowed. HARDWARE needs request.k, and for a
         * c8.a_2 target the view must also be detached or hardware-accelerated.
         */
        @JvmStatic
        fun isHardwareAllowed(request: a8.i_2, config: Bitmap.Config): Boolean {
            if (config == Bitmap.Config.HARDWARE) {
                if (request.k) {
                    val target = request.c
                    if (target !is c8.a_2) {
                        return true
                    }
                    val view: View = target.b
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    constructor(secondary: Any?, primary: DispatchHolder?) {
        kind = 3
        this.secondary = secondary
        this.primary = primary
    }

    constructor(substitution: HashMap<*, *>?, equalityAxioms: ue.c_2) {
        kind = 23
        this.primary = substitution
        this.secondary = equalityAxioms
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
                return
            }
            10 -> {
                primary = s0_2<q1_2, c2_2>(0)
                secondary = t.q_2<q1_2>(null)
                return
            }
            11 -> {
                primary = h0_2<Any?, Any?>()
                secondary = h0_2<Any?, Any?>()
                return
            }
            18 -> {
                primary = Collections.EMPTY_LIST
                // Both slots refer to the same immutable empty list.
                secondary = primary
                return
            }
            22 -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = ReferenceQueue<Any>()
                return
            }
            else -> {
                primary = o2.d_2(0)
                secondary = o2.d_2(0)
                return
            }
        }
    }

    constructor(factory: Supplier<*>) {
        kind = 5
        this.secondary = factory
        this.primary = ThreadLocal.withInitial { SoftReference(ArrayDeque<Any?>()) }
    }

    constructor(filename: String) {
        kind = 17
        // The lock file sits next to the target, named filename + ".lck".
        this.primary = filename + ".lck"
    }

    constructor(owner: d6.s_2) {
        kind = 16
        this.primary = AtomicInteger(0)
        this.secondary = AtomicBoolean(false)
    }

    constructor(onCancel: a0.l_2) {
        kind = 12
        this.primary = onCancel
        this.secondary = n1.a_2(0)
    }

    constructor(processor: f7.c_2, workTaskExecutor: a1.u_2) {
        kind = 21
        this.primary = processor
        this.secondary = workTaskExecutor
    }

    constructor(view: View) {
        kind = 0
        this.primary = view
        // Resolved on first use with LazyThreadSafetyMode.NONE, so no locking surrounds the
        // lookup.
        this.secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    constructor(opener: d6.p, actual: o6.b_2) {
        kind = 13
        this.secondary = opener
        this.primary = actual
    }

    constructor(tokens: a8.n_2) {
        kind = 20
        this.primary = tokens
        this.secondary = Any()
    }

    constructor(callback: b2_2) {
        kind = 9
        this.primary = callback
        val boundFlags = a2_2()
        boundFlags.a = 0
        this.secondary = boundFlags
    }

    constructor(keyFactory: u_2) {
        kind = 24
        this.primary = keyFactory
        m0_2.a
        this.secondary = c0_2<Any?>()
    }

    constructor(state: b1.p) {
        kind = 4
        this.secondary = state
        this.primary = b1.o_2(state, 0)
    }

    constructor(fieldSet: de.m_2) {
        kind = 14
        val iterator = fieldSet.a.a.entries.iterator()
        this.primary = iterator
        // Primes the look-ahead entry. An empty field set leaves secondary null, so writeUntil
        // writes nothing.
        if (iterator.hasNext()) {
            this.secondary = iterator.next() as Map.Entry<*, *>
        }
    }
}
