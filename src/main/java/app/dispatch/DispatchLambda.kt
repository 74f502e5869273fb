/*
 * Routes every call of one function-object type to one of 29 numbered bodies, or a default body,
 * chosen by kind. Each body casts receiver, argument and the call's parameter to the types it
 * needs, so a kind paired with values of other types fails with ClassCastException on the first
 * cast. The bodies cover drag and offset updates, layer and size updates, semantics setup,
 * placement, cached outline drawing, invalidation bookkeeping, recomposer shutdown, font
 * resolution through a shared cache, and change callbacks. Kind 10 builds a kind 11 instance, so
 * those two run in sequence. Most bodies return Unit, but some return the object they build.
 */
package app.dispatch

import app.ui.b5_2
import app.ui.h6_2
import app.ui.n5_2
import app.ui.o5_2

import android.graphics.Typeface
import android.view.View

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Shared one-argument function object: [kind] selects the body that runs,
 * [receiver] and [argument] are the values that body works on.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : nc.j {

    // The first argument is accepted but not kept.
    constructor(source: o5_2, scale: w.p1_2, size: d1.b1_2) : this(9, scale, size)

    /**
     * The result is whatever the chosen branch yields: Unit for most kinds, and a built object for
     * kinds 10, 12, 13, 16, 22, 23 and 24. Any kind outside 0 to 28, negative ones included, runs
     * the default branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = receiver as b_2
                val item = argument as j
                // Hands the stored item to owner.a.j and ignores p1.
                owner.a.j(item)
                Unit
            }
            1 -> {
                val consumer = receiver as b1.o_2
                val node = argument as b1_2
                val velocity = (p1 as c0_2).a
                // The call's p1 supplies the velocity. node.Z decides whether -1 or 1 is passed
                // with it to a2.b_2.f, and the packed result gives the delta.
                val scaled = if (node.Z) {
                    a2.b_2.f(velocity, -1.0f)
                } else {
                    a2.b_2.f(velocity, 1.0f)
                }
                val orientation = node.K
                // The result packs two floats into one Long. Vertical reads the low 32 bits and
                // any other orientation reads the high 32 bits. Both are reinterpreted as a Float
                // by bit pattern, not converted numerically.
                val delta = Float.fromBits(
                    (if (orientation == g2_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // consumer.a picks the target. 0 sends the delta into a b1.p, and every other
                // value moves an anchored offset.
                when (consumer.a) {
                    0 -> {
                        val target = consumer.b as b1.p
                        b1.m_2.a(target.n, target.e(delta))
                    }
                    else -> {
                        val state = consumer.b as w0.i_2
                        val offsetHolder = state.n
                        val offsetState = state.j
                        // A NaN offset counts as 0, so the first drag starts from zero. For
                        // example, NaN plus a delta of 12 gives 12.
                        val current = (if (!offsetState.h().isNaN()) offsetState.h() else 0.0f) + delta
                        val minAnchor = (state.d().a.values as Iterable<Float>).minOrNull()
                        val lower = minAnchor ?: Float.NaN
                        val maxAnchor = (state.d().a.values as Iterable<Float>).maxOrNull()
                        // Clamps to the smallest and largest anchor values. With anchors 0 and
                        // 300, a sum of 340 becomes 300. With no anchors, both bounds are NaN,
                        // every comparison inside coerceIn is false, and the sum passes through
                        // unclamped.
                        w0.h_2.a(offsetHolder, current.coerceIn(lower, maxAnchor ?: Float.NaN))
                    }
                }
                Unit
            }
            2 -> {
                val dragScope = receiver as h3_2
                val node = argument as j3_2
                val event = p1 as c0_2
                // The sign is 1 when event.b is false and -1 when it is true.
                val sign = if (!event.b) 1.0f else -1.0f
                val delta = event.a
                // dragScope.a gets 1 and a value built from the delta. Mode 1 is used when node.d
                // is Horizontal and mode 2 otherwise, and the result is combined with the sign.
                dragScope.a(
                    1,
                    a2.b_2.f(
                        if (node.d == g2_2.Horizontal) a2.b_2.a(delta, 0.0f, 1) else a2.b_2.a(delta, 0.0f, 2),
                        sign
                    )
                )
                Unit
            }
            3 -> {
                val accumulator = receiver as f4_2
                val onDelta = argument as nc.j
                // Reads and zeroes the accumulated amount before calling onDelta. Any amount added
                // to e while onDelta runs is therefore kept for the next call, and the pending
                // amount is handed over only once.
                val pending = accumulator.e
                accumulator.e = 0.0f
                onDelta.invoke(pending)
                Unit
            }
            4 -> {
                val owner = receiver as b5_2
                val progress = argument as w.b_2
                val layer = p1 as b2.k0_2
                // The offset comes from owner.c.j. The height is the low 32 bits of layer.l, read
                // as a Float.
                val offset = owner.c.j.h()
                val height = Float.fromBits((layer.l and 0xffffffffL).toInt())
                // Skips the update when either value is NaN or the height is zero, which avoids
                // dividing by zero below.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    // The same progress fraction drives both layer.f and layer.h.
                    val fraction = (progress.d() as Number).toFloat()
                    layer.f(a1.w2.d(layer, fraction))
                    layer.h(a1.w2.e(layer, fraction))
                    // The second value is (offset + height) / height. For example, an offset of
                    // -25 and a height of 100 give 0.75, and an offset of 0 gives 1.
                    layer.m(b2.z_2.h(0.5f, (offset + height) / height))
                }
                Unit
            }
            5 -> {
                val label = receiver as String
                val onClick = argument as Function0<*>
                val semantics = p1 as b3.a0_2
                // Fills a semantics configuration: 1.0 under b3.w_2.u, the label, and then the
                // click handler wrapped as a j2_2 inside a b3.a_2 with a null first field.
                semantics.a(b3.w_2.u, 1.0f)
                b3.y_2.b(semantics, label)
                val action = a1.j2_2(0, onClick)
                semantics.a(b3.m_2.b, b3.a_2(null, action))
                Unit
            }
            6 -> {
                val holder = receiver as b1.q0_2
                val previous = argument as d0.l2_2
                val next = p1 as d0.l2_2
                // Each call stores a new c0_2 that holds both the previous and the next value, so
                // readers of holder.a see the pair, not only the new value.
                val change = d0.c0_2(previous, next)
                holder.a.value = change
                Unit
            }
            7 -> {
                (receiver as androidx.lifecycle.q0_2).i((argument as aj.c_2).invoke(p1))
                Unit
            }
            8 -> {
                val scope = receiver as jf.y_2
                val owner = argument as h6_2
                val focusState = p1 as z1.a0_2
                // Builds a z1_2 from the focus state and owner, with 10 as its tag, and hands it
                // with the scope to jf.b0_2.A, passing null, null and 3 as the remaining
                // arguments.
                jf.b0_2.A(scope, null, null, z1_2(focusState, owner, null, 10), 3)
                Unit
            }
            9 -> {
                val scale = receiver as d1.r2_2
                val size = argument as d1.b1_2
                val packed = p1 as a2.e_2
                // Both packed components are multiplied by the same factor. For example, a size of
                // (10, 20) with a factor of 2 gives (20, 40).
                val factor = (scale.value as Number).toFloat()
                val width = Float.fromBits((packed.a shr 32).toInt()) * factor
                val height = Float.fromBits((packed.a and 0xffffffffL).toInt()) * factor
                // Writes only when a component differs from the stored size, so an equal result
                // leaves size.value untouched.
                if (Float.fromBits(((size.value as a2.e_2).a shr 32).toInt()) != width
                    || Float.fromBits(((size.value as a2.e_2).a and 0xffffffffL).toInt()) != height
                ) {
                    // Packs the width into the high 32 bits and the height into the low 32 bits.
                    // This is the same layout the reads above expect.
                    val bits = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    size.value = a2.e_2(bits)
                }
                Unit
            }
            10 -> {
                val shape = receiver as b2.n0_2
                val colors = argument as n5_2
                val cacheScope = p1 as y1.c_2
                // The outline is computed once from the shape, the cache scope's a.g() value and
                // its layout direction, and it is captured by the kind 11 object built next.
                val outline = shape.a(cacheScope.a.g(), cacheScope.a.layoutDirection, cacheScope)
                val draw = DispatchLambda(11, outline, colors)
                // Returns what cacheScope.a gives back for a t.o0_2 that wraps the kind 11 body
                // with 22. Each later run of that body reuses the captured outline instead of
                // rebuilding it.
                cacheScope.a(t.o0_2(draw, 22))
            }
            11 -> {
                val outline = receiver as b2.z_2
                val colors = argument as n5_2
                // Draws the captured outline on p1, using whatever colors.a() returns at the time
                // of the call.
                b2.z_2.l(p1 as d2.d_2, outline, colors.a())
                Unit
            }
            12 -> {
                val dispatcher = receiver as d.c_2
                val callback = argument as c.g_2
                // Registers the callback with the dispatcher first. The returned e_2 with tag 0
                // keeps both the dispatcher and the callback.
                dispatcher.a(callback)
                c.e_2(0, dispatcher, callback)
            }
            13 -> {
                val dispatcher = receiver as d.c_2
                val callback = argument as c.h_2
                dispatcher.a(callback)
                // Same as kind 12, but for a c.h_2 callback, and the returned e_2 carries tag 1.
                c.e_2(1, dispatcher, callback)
            }
            14 -> {
                val node = receiver as d0.j1_2
                val placeable = argument as r2.i1_2
                val scope = p1 as r2.h1_2
                // node.o maps the placement scope to a packed position, with x in the high 32 bits
                // and y in the low 32 bits.
                val position = (node.o.invoke(scope) as r3.j).a
                // node.p chooses between the two placement calls. The l variant also gets null and
                // 12.
                if (node.p) {
                    r2.h1_2.k(scope, placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt())
                } else {
                    r2.h1_2.l(scope, placeable, (position shr 32).toInt(), (position and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            15 -> {
                val node = receiver as d0.l1_2
                val placeable = argument as r2.i1_2
                val scope = p1 as r2.h1_2
                if (node.s) {
                    // Both offsets are first converted through scope.j0. node.s then chooses
                    // placement call i or f.
                    r2.h1_2.i(scope, placeable, scope.j0(node.o), scope.j0(node.p))
                } else {
                    r2.h1_2.f(scope, placeable, scope.j0(node.o), scope.j0(node.p))
                }
                Unit
            }
            16 -> {
                val holder = receiver as d0.m2_2
                val view = argument as View
                holder.a(view)
                // Calls holder.a(view) and returns an e_2 with tag 2 that holds the holder and the
                // view.
                c.e_2(2, holder, view)
            }
            17 -> {
                val tracker = receiver as d1.a1_2
                val scope = argument as lf.x_2
                // Records p1 together with the scope as one entry in tracker.d. Nothing is
                // filtered, so duplicates are kept.
                tracker.d.add(d1.x0(p1, scope))
                Unit
            }
            18 -> {
                val changed = receiver as Set<Any?>
                val tracker = argument as d1.a1_2
                // Only values in the changed set are processed. Everything else returns Unit at
                // once.
                if (changed.contains(p1)) {
                    val scopeMap = tracker.c
                    val invalidated = tracker.e
                    // Removes p1's entry from tracker.c. The entry is either a t.i0_2 set of
                    // scopes or a single lf.x_2, and every scope found is passed to tracker.e.a.
                    val removed = scopeMap.g(p1)
                    if (removed != null) {
                        if (removed is t.i0_2) {
                            val elements = removed.b
                            val metadata = removed.a
                            // metadata holds one Long per group of eight slots. A negative
                            // lastIndex means there are no groups and nothing to walk.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Walk the control bytes group by group and take every occupied slot.
                                var groupIndex = 0
                                while (true) {
                                    var slot = metadata[groupIndex]
                                    // The group is read only when this bit test does not equal the
                                    // constant. Otherwise it is skipped and the walk moves to the
                                    // next group.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For groups before the last one, groupIndex - lastIndex
                                        // is negative, so inv() is non-negative, the shift gives
                                        // 0, and the count is 8. For the last group, the
                                        // difference is 0, inv() is -1, the shift gives 1, and the
                                        // count is 7.
                                        val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (i in 0 until count) {
                                            // A low byte below 128 marks an occupied slot. For
                                            // example, group 2 and byte 3 give element index (2
                                            // shl 3) + 3 = 19.
                                            if ((slot and 0xffL) < 128L) {
                                                invalidated.a(elements[(groupIndex shl 3) + i] as lf.x_2)
                                            }
                                            // Shifts the next slot's byte into the low eight bits.
                                            slot = slot shr 8
                                        }
                                        // Only the last group has a count below 8, so the walk
                                        // ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            // A single scope is added directly, without walking any metadata.
                            invalidated.a(removed as lf.x_2)
                        }
                    }
                }
                Unit
            }
            19 -> {
                val composition = receiver as d1.r_2
                val observed = argument as t.i0_2?
                composition.z(p1)
                // The observed set is optional. When it is null, only composition.z sees the
                // value.
                observed?.a(p1)
                Unit
            }
            20 -> {
                val recomposer = receiver as d1.z1_2
                val closeCause = argument as Throwable?
                val jobCause = p1 as Throwable?
                synchronized(recomposer.c) {
                    // Attaches the job's cause as a suppressed exception only when both causes
                    // exist and the job's cause is not a CancellationException. Cancellation never
                    // appears as a suppressed exception.
                    if (closeCause != null && jobCause != null && jobCause !is CancellationException) {
                        closeCause.addSuppressed(jobCause)
                    }
                    recomposer.e = closeCause
                    // Sets state u to ShutDown after the cause is stored, with null passed as the
                    // first argument to m.
                    recomposer.u.m(null, d1.w1_2.ShutDown)
                }
                Unit
            }
            21 -> {
                val node = receiver as g0.d_2
                val request = argument as g0.e_2
                // Calls node.o's b and request.b's Z at most once. Both fields are set to null
                // right after use, so a second call finds nothing and does nothing.
                node.o?.b()
                node.o = null
                request.b?.Z(Unit)
                request.b = null
                Unit
            }
            22 -> {
                val state = receiver as g0.n0_2
                val key = argument
                // Calls i on state.c with the key and returns an e_2 with tag 3 that holds the
                // state and the key.
                state.c.i(key)
                c.e_2(3, state, key)
            }
            23 -> {
                val registry = receiver as r1.f_2
                val saver = argument as r1.c_2
                val restored = p1 as Map<*, *>
                // Returns a new n0_2 built from the registry, the restored map and the saver.
                g0.n0_2(registry, restored, saver)
            }
            24 -> {
                val resolver = receiver as i3.j
                val request = argument as i3.b0_2
                val onAsyncComplete = p1 as nc.j
                val asyncAdapter = resolver.d
                val loader = resolver.a
                val fallback = resolver.f
                val family = request.a
                var result: Any?
                if (family !is i3.l_2) {
                    result = null
                } else {
                    // Pick the fonts whose weight is closest to the requested one.
                    var fonts: List<*> = family.f
                    val weight = request.b
                    val style = request.c
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // Keeps fonts whose weight equals the request, but only when the requested
                        // style is 0. Any other style leaves this list empty.
                        if ((font as i3.y_2).b == weight && style == 0) {
                            matched.add(font)
                        }
                    }
                    if (matched.isEmpty()) {
                        val styleMatched = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            // When the style is 0, every font is copied and fonts is replaced by
                            // an equal list. Otherwise the copy is empty and fonts stays as it is.
                            if (style == 0) {
                                styleMatched.add(font)
                            }
                        }
                        if (!styleMatched.isEmpty()) {
                            fonts = styleMatched
                        }
                        // The sign of weight.a(i3.s_2.b) chooses one of three searches. Each
                        // search tracks the largest weight below the target and the smallest
                        // weight above it, and an exact match stops it early.
                        val belowNormal = weight.a(i3.s_2.b)
                        val target = weight.a
                        // This branch prefers the lighter neighbour. With fonts at 300, 400 and
                        // 700 and a target of 350, lower is 300 and higher is 400, so the 300
                        // fonts are kept. If nothing is lighter, it takes the heavier one.
                        if (belowNormal < 0) {
                            var lower: i3.s_2? = null
                            var higher: i3.s_2? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as i3.y_2).b
                                val value = candidate.a
                                if (value < target) {
                                    if (lower == null || value > lower.a) {
                                        lower = candidate
                                    }
                                } else {
                                    // This point is reached only when the value is at least the
                                    // target, so the test is an exact match. That match sets both
                                    // neighbours to it and ends the loop.
                                    if (value <= target) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || value < higher.a) {
                                        higher = candidate
                                    }
                                }
                            }
                            if (lower == null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as i3.y_2).b == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val medium = i3.s_2.c
                            // This branch prefers the heavier neighbour and falls back to the
                            // lighter one. With fonts at 300 and 700 and a target of 600, the 700
                            // fonts are kept.
                            if (weight.a(medium) > 0) {
                                var lower: i3.s_2? = null
                                var higher: i3.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as i3.y_2).b
                                    val value = candidate.a
                                    if (value < target) {
                                        if (lower == null || value > lower.a) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || value < higher.a) {
                                            higher = candidate
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as i3.y_2).b == lower) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                var lower: i3.s_2? = null
                                var higher: i3.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as i3.y_2).b
                                    // Only weights up to medium.a are considered here. The heavier
                                    // neighbour is preferred among them, and the lighter one is
                                    // the fallback.
                                    if (candidate.a <= medium.a) {
                                        val value = candidate.a
                                        if (value < target) {
                                            if (lower == null || value > lower.a) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || value < higher.a) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as i3.y_2).b == lower) {
                                        matched.add(font)
                                    }
                                }
                                // If the lighter range gave no font, the search repeats over
                                // weights at or above bound.a and again prefers the heavier
                                // neighbour.
                                if (matched.isEmpty()) {
                                    val bound = i3.s_2.c
                                    var nearest: i3.s_2? = null
                                    var heavier: i3.s_2? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as i3.y_2).b
                                        if (bound == null || candidate.a >= bound.a) {
                                            val value = candidate.a
                                            if (value < target) {
                                                if (nearest == null || value > nearest.a) {
                                                    nearest = candidate
                                                }
                                            } else {
                                                if (value <= target) {
                                                    nearest = candidate
                                                    heavier = nearest
                                                    break
                                                }
                                                if (heavier == null || value < heavier.a) {
                                                    heavier = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavier != null) {
                                        nearest = heavier
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as i3.y_2).b == nearest) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cache is shared through asyncAdapter.a_3, and every read and write below
                    // holds cache.d.
                    val cache: rg.d_2 = asyncAdapter.a_3
                    val resolved: Pair<List<*>?, Any?>
                    if (matched.size > 0) {
                        val font = matched[0] as i3.y_2
                        val lock = cache.d as m7.f_2
                        // A hit is looked up first in cache.b and then in cache.c. Entries in c
                        // record loads that produced null, so such a font is not loaded again.
                        val cachedEntry = synchronized(lock) {
                            val key = i3.e_2(font)
                            ((cache.b as t.s_2).get(key) as i3.d_2?)
                                ?: ((cache.c as t.h0_2).g(key) as i3.d_2?)
                        }
                        val loaded: Any?
                        if (cachedEntry != null) {
                            loaded = cachedEntry.a
                        } else {
                            val value: Any? = try {
                                // Any Exception thrown by the loader is replaced by the fallback
                                // typeface for the request.
                                loader.b(font)
                            } catch (e: Exception) {
                                fallback.invoke(request)
                            }
                            val key = i3.e_2(font)
                            synchronized(cache.d as m7.f_2) {
                                // Null results go into c and real values go into b, each under a
                                // new key built from the font.
                                if (value == null) {
                                    (cache.c as t.h0_2).m(key, i3.d_2(null))
                                } else {
                                    (cache.b as t.s_2).put(key, i3.d_2(value))
                                }
                            }
                            loaded = value
                        }
                        // A cached or loaded null still ends in the fallback typeface, so the
                        // styling step always gets a value to work with.
                        val typeface = loaded ?: fallback.invoke(request)
                        // Styles the typeface with request.d, the chosen font, and the requested
                        // weight and style.
                        val styled = x8.u0_2.Z(request.d, typeface, font, request.b, request.c)
                        resolved = Pair(null, styled)
                    } else {
                        val typeface = fallback.invoke(request)
                        resolved = Pair(null, typeface)
                    }
                    val asyncFonts = resolved.first
                    val initial = resolved.second
                    // A null first element turns the result into a finished d0_2 that holds the
                    // typeface and true.
                    if (asyncFonts == null) {
                        result = i3.d0_2(initial, true)
                    } else {
                        val asyncCache = asyncAdapter.a_3
                        val asyncLoad = i3.c_2(asyncFonts, initial, request, asyncCache, onAsyncComplete, loader)
                        jf.b0_2.A(asyncAdapter.b, null, jf.z_2.UNDISPATCHED, y1_2(asyncLoad, null, 11), 1)
                        result = i3.c0_2(asyncLoad)
                    }
                }
                // This path is reached only when the family was not an l_2. Null and f_2 families
                // resolve through bb.e_2.j with no family argument, u_2 passes its own f, and v_2
                // uses its stored typeface directly.
                if (result == null) {
                    val fontFamily = request.a
                    val style = request.c
                    val weight = request.b
                    val platformResult: i3.d0_2? = when (fontFamily) {
                        null, is i3.f_2 -> i3.d0_2(bb.e_2.j(null, weight, style), true)
                        is i3.u_2 -> i3.d0_2(bb.e_2.j(fontFamily.f, weight, style), true)
                        is i3.v_2 -> i3.d0_2(fontFamily.f.b as Typeface?, true)
                        else -> null
                    }
                    if (platformResult == null) {
                        // Any other family type throws here instead of returning null.
                        throw IllegalStateException("Could not load font")
                    }
                    result = platformResult
                }
                result
            }
            25 -> {
                val cache = receiver as h4.h_2
                val request = argument as i3.b0_2
                val state = p1 as i3.e0_2
                // Under cache.b, the request's state is stored when state.c() is true and removed
                // otherwise, so later lookups never see a state for which it is false.
                synchronized(cache.b as m7.f_2) {
                    if (state.c()) {
                        (cache.c as t.s_2).put(request, state)
                    } else {
                        (cache.c as t.s_2).remove(request)
                    }
                }
                Unit
            }
            26 -> {
                val job: jf.k1_2 = receiver as jf.r1_2
                val channel = argument as lf.u_2
                val value = p1 as i7.c_2
                // Calls f(null) on the job before sending the value into the channel.
                job.f(null)
                (channel as lf.t_2).m(value)
                Unit
            }
            27 -> {
                val scope = receiver as jf.y_2
                val requester = argument as h0.c_2
                val focusState = p1 as z1.a0_2
                // Does nothing unless the focus state reports a() as true.
                if ((focusState as z1.b0_2).a()) {
                    jf.b0_2.A(scope, null, null, y1_2(requester, null, 12), 3)
                }
                Unit
            }
            28 -> {
                val current = receiver as j3.w_2
                val onValueChange = argument as nc.j
                val updated = p1 as j3.w_2?
                if (current != updated) {
                    onValueChange.invoke(updated)
                }
                Unit
            }
            else -> {
                val state = receiver as k0.u0_2
                val brush = argument as b2.p
                val drawScope = p1 as t2.h0_2
                // drawScope.a() runs on every call. The brush is drawn only when either state flag
                // is true.
                drawScope.a()
                if ((state.s.value as Boolean) || (state.t.value as Boolean)) {
                    d2.d_2.N(drawScope, brush, 0L, 0L, 0.0f, null, null, 126)
                }
                Unit
            }
        }
    }
}
