/*
 * Collects unrelated helpers. One group does geometry for directional focus search between Rects.
 * isCandidate filters targets. isBetterBeam ranks two targets using beamsOverlap and
 * majorAxisDistance, and minorAxisDistance gives the perpendicular offset. Others walk
 * index-linked group arrays, turn HTML links into custom spans, map card and option enums, draw a
 * help icon, hit-test a point and build a cached text-style object. The last group maps Java
 * reflection members to Kotlin reflection objects, where Method.kotlinFunction chains
 * packageContainerOf, findFunction and javaMethod. The only state shared between calls is the
 * static field h read and written by cachedOrNew.
 */
package ru.evtatia.sdk.kassa.payments.model.mapper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.d0_2
import com.obtano.massmediablock.direct.R
import d1.c2_2
import d1.f0_2
import d1.p
import dd.t0_2
import e3.r_2
import e3.w0_2
import g1.k_2
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.math.abs
import kotlin.math.max
import app.spay.sz
import app.compose.lambda.w_2
import app.compose.lambda.z_2
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.BankCardType
import ru.evtatia.sdk.kassa.payments.contract.m0_2
import ru.evtatia.sdk.kassa.payments.contract.p0_2
import ru.evtatia.sdk.kassa.payments.model.q0_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2
import t1.m_2
import t2.s_2
import types.e0_2
import app.ui.util2.a0_2
import app.ui.util2.h0_2
import xc.r1_2
import xc.u0_2
import xc.u1_2
import yb.n_2

/**
 * Tells whether destRect lies in the given direction from srcRect. For FOCUS_LEFT, dest must start
 * further left, and src must either stick out past dest's right edge or begin at or beyond it.
 * Example: src 100..200 and dest 0..150 gives 200 > 150 and 100 > 0, so true. A dest equal to src
 * always fails, because its leading edges are not strictly beyond. Any other direction value
 * throws.
 */
fun isCandidate(direction: Int, srcRect: Rect, destRect: Rect): Boolean {
    val srcRight = srcRect.right
    val srcLeft = srcRect.left
    val srcTop = srcRect.top
    val srcBottom = srcRect.bottom
    val destRight = destRect.right
    val destLeft = destRect.left
    val destTop = destRect.top
    val destBottom = destRect.bottom

    return when (direction) {
        View.FOCUS_LEFT -> (srcRight > destRight || srcLeft >= destRight) && srcLeft > destLeft

        View.FOCUS_RIGHT -> (srcLeft < destLeft || srcRight <= destLeft) && srcRight < destRight

        View.FOCUS_UP -> (srcBottom > destBottom || srcTop >= destBottom) && srcTop > destTop

        View.FOCUS_DOWN -> (srcTop < destTop || srcBottom <= destTop) && srcBottom < destBottom

        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Returns true only when rect1 overlaps src's beam and rect2 does not, and rect2 does not beat it
 * on distance; a false result leaves the choice to the caller. Example for FOCUS_DOWN with
 * src.bottom 100: rect1.top is 300, and rect2 is out of the beam with top 120 and bottom 400.
 * rect2 is in the direction, and the far edge distance is 300, so rect1's major distance of 200 <
 * 300 and rect1 wins. With rect2.bottom at 250 the limit becomes 150, and the result is false.
 */
fun isBetterBeam(direction: Int, srcRect: Rect, rect1: Rect, rect2: Rect): Boolean {
    val rect1InSrcBeam = beamsOverlap(direction, srcRect, rect1)
    val rect2InSrcBeam = beamsOverlap(direction, srcRect, rect2)

    // if rect1 isn't exclusively in the src beam, it doesn't win
    if (rect2InSrcBeam || !rect1InSrcBeam) {
        return false
    }

    // we know rect1 is in the beam, and rect2 is not

    // if rect2 is not to the direction of the source, rect1 wins.
    val rect2InDirection = when (direction) {
        View.FOCUS_LEFT -> srcRect.left >= rect2.right
        View.FOCUS_RIGHT -> srcRect.right <= rect2.left
        View.FOCUS_UP -> srcRect.top >= rect2.bottom
        View.FOCUS_DOWN -> srcRect.bottom <= rect2.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // A rect2 that lies behind or alongside src along the direction cannot compete, so rect1 wins
    // at once.
    if (!rect2InDirection) {
        return true
    }

    // for horizontal directions, being exclusively in beam always wins
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }

    // for vertical directions, rect1 wins as long as rect2 isn't completely closer
    val farEdgeDistance = when (direction) {
        View.FOCUS_LEFT -> srcRect.left - rect2.left
        View.FOCUS_RIGHT -> rect2.right - srcRect.right
        View.FOCUS_UP -> srcRect.top - rect2.top
        View.FOCUS_DOWN -> rect2.bottom - srcRect.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // max(1, ...) keeps a zero or negative far-edge distance from rejecting everything. With a
    // limit of 1, rect1 then wins only when it touches src (major distance 0).
    return majorAxisDistance(direction, srcRect, rect1) < max(1, farEdgeDistance)
}

/**
 * The beam is rect1's extent on the axis perpendicular to the direction. The comparisons are
 * inclusive, so rects that only share an edge count as overlapping. Example: top/bottom 0..100 and
 * 100..200 overlap for FOCUS_LEFT.
 */
fun beamsOverlap(direction: Int, rect1: Rect, rect2: Rect): Boolean {
    val rect1Right = rect1.right
    val rect1Left = rect1.left
    val rect2Right = rect2.right
    val rect2Left = rect2.left
    val rect1Top = rect1.top
    val rect1Bottom = rect1.bottom
    val rect2Top = rect2.top
    val rect2Bottom = rect2.bottom

    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect2Bottom >= rect1Top && rect2Top <= rect1Bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> rect2Right >= rect1Left && rect2Left <= rect1Right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Measures the gap from src's leading edge to dest's facing edge. The gap is clamped at 0, so
 * overlapping rects score 0. Example for FOCUS_RIGHT with source.right 200: dest.left 250 gives
 * 50, and dest.left 180 gives -20, which becomes 0.
 */
fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    return max(
        0,
        when (direction) {
            View.FOCUS_LEFT -> source.left - dest.right
            View.FOCUS_RIGHT -> dest.left - source.right
            View.FOCUS_UP -> source.top - dest.bottom
            View.FOCUS_DOWN -> dest.top - source.bottom
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
    )
}

/**
 * Gives the absolute distance between the centres on the perpendicular axis. The centres use
 * integer halving, so odd sizes round toward zero. Example: top 0 and height 100 gives centre 50,
 * and top 30 and height 41 gives 30 + 20 = 50, so the distance is 0.
 */
fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2))
        View.FOCUS_UP, View.FOCUS_DOWN -> abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Sizes the map so that capacity entries fit under the default 0.75 load factor. Example: 12 gives
 * (int)(16 + 1) = 17. Below 3 it simply adds 1, and from 2^30 upward it uses Int.MAX_VALUE. Inputs
 * below -1 produce a negative capacity, which LinkedHashMap rejects with IllegalArgumentException.
 */
inline fun <K, V> newLinkedHashMap(capacity: Int): LinkedHashMap<K, V> =
    LinkedHashMap(
        if (capacity < 3) capacity + 1
        else if (capacity < (1 shl 30)) (capacity / .75f + 1f).toInt()
        else Int.MAX_VALUE
    )

/**
 * A null becomes an empty string but still gets its separators, so ("a", null, "c") yields "a..c".
 * No arguments give "".
 */
fun joinWithDots(vararg args: String?) = buildString {
    args.forEachIndexed { index, value ->
        append(value ?: "")
        if (index != args.lastIndex) {
            append(".")
        }
    }
}

/**
 * Only an n_2 receiver throws, and what it throws is its field a. Any other value, null included,
 * returns normally.
 */
fun Any?.throwOnFailure() {
    if (this is n_2) throw this.a
}

/**
 * Records node, key, data and parent for startIndex and then for each index reached through q. The
 * key comes from p only where k is true; otherwise the placeholder d1.m_2.a is used.
 */
fun collectNodes(nodes: g1.g_2, startIndex: Int, initialParent: Int?): ArrayList<*> {
    val result: t1.b_2 = m_2(nodes, 0)

    var currentIndex = startIndex
    var parent: Any? = initialParent
    var startGroup = nodes.q(currentIndex)
    var endGroup = nodes.a(currentIndex)
    while (currentIndex >= 0) {
        val key = if (nodes.k(currentIndex)) nodes.p(nodes.b, currentIndex) else d1.m_2.a
        val data = nodes.a.j(currentIndex)
        val node = nodes.i(currentIndex)
        result.g(node, key, data, parent)

        // A non-negative q result becomes the next index, and the a value of the index just left
        // becomes the parent. A negative one is copied into currentIndex, which ends the loop.
        if (startGroup >= 0) {
            parent = endGroup
            currentIndex = startGroup
            startGroup = nodes.q(currentIndex)
            endGroup = nodes.a(currentIndex)
        } else {
            currentIndex = startGroup
        }
    }

    return result.a
}

fun collectChildren(
    nodes: k_2,
    initialParent: Int?,
    currentIndex: Int,
    slotIndex: Int?
): List<*> {
    // An object whose w is set, or whose p() is 0, yields an empty list before any index is read.
    when {
        nodes.w -> return emptyList<Any?>()
        nodes.p() == 0 -> return emptyList<Any?>()
    }

    val result: t1.b_2 = m_2(nodes, 1)
    var index = currentIndex
    var parent: Any? = initialParent
    // The next index comes from the slotIndex argument if given. Otherwise it comes from v when v
    // is non-negative, and otherwise from E applied to the starting index.
    var nextIndex: Int = slotIndex
        ?: nodes.v.let { scope ->
            if (scope >= 0) scope else nodes.E(nodes.b, index)
        }
    // Without a caller-supplied parent, the parent is derived from i minus N for the group's slot,
    // plus the b value of the s entry for this index, or 0 when that entry is absent.
    if (initialParent == null) {
        val parentNodeAndAux = nodes.i - nodes.N(nodes.b, nodes.r(index))
        val auxSlotIndex = (nodes.s?.b(index) as t.d0_2?)?.b ?: 0
        parent = parentNodeAndAux + auxSlotIndex
    }

    var sourceNode: Int
    // Each group occupies five ints of b. If the start group's record lies inside the array, the
    // walk begins there. Otherwise it jumps straight to nextIndex and advances nextIndex one step.
    if (nodes.r(index) * 5 < nodes.b.size) {
        sourceNode = nodes.s(index)
    } else {
        val following = if (nextIndex >= 0) nodes.E(nodes.b, nextIndex) else nextIndex
        sourceNode = nodes.s(nextIndex)
        index = nextIndex
        nextIndex = following
    }

    while (index >= 0) {
        val slot = nodes.r(index)
        // the key object is only read when the group carries the 0x20000000 flag
        val key = if ((nodes.b[slot * 5 + 1] and 0x20000000) != 0) nodes.t(index) else d1.m_2.a

        result.g(sourceNode, key, nodes.O(index), parent)

        // Each recorded group's b value becomes the parent of the next record.
        parent = nodes.b(index)

        // Steps along E links. A negative nextIndex is copied into index, which ends the walk
        // after the current record.
        if (nextIndex >= 0) {
            val following = nodes.E(nodes.b, nextIndex)
            sourceNode = nodes.s(nextIndex)
            index = nextIndex
            nextIndex = following
        } else {
            index = nextIndex
        }
    }

    return result.a
}

/**
 * Packs right into the high 32 bits and bottom into the low 32 bits of a Long as raw float bits.
 * Both packed values are then split the same way into four floats. Masking bottom with 0xffffffffL
 * stops a negative bit pattern, such as the one for -1f, from sign-extending over the high half.
 */
fun w_2.readRect(): a2.c_2 {
    val bounds = z_2.f(this, true)
    val topLeft = C(bounds.d())
    val right = bounds.c
    val bottom = bounds.d
    val bottomRight = C((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
    return a2.c_2(
        Float.fromBits((topLeft shr 32).toInt()),
        Float.fromBits((topLeft and 0xffffffffL).toInt()),
        Float.fromBits((bottomRight shr 32).toInt()),
        Float.fromBits((bottomRight and 0xffffffffL).toInt())
    )
}

private const val urlSpanSz = 1


/**
 * Parses with flags 0 and then swaps every URLSpan for an sz span that wraps it and the listener.
 * The new span gets the same start, end and flags, so the linked range and its behaviour at the
 * edges stay unchanged. getSpans returns an array, so removing spans inside forEach does not
 * disturb the iteration.
 */
fun htmlToSpannable(htmlText: String, linkListener: nc.j) =
    SpannableStringBuilder(Html.fromHtml(htmlText, 0))
        .apply {
            this.getSpans(
                0,
                length,
                URLSpan::class.java
            ).forEach {
                val start = getSpanStart(it)
                val end = getSpanEnd(it)
                val flags = getSpanFlags(it)
                setSpan(
                    sz(
                        urlSpanSz,
                        linkListener,
                        it
                    ), start, end, flags
                )
                removeSpan(it)
            }
        }

/**
 * Only 1 maps to m0_2.b; every other value, including 0 and negatives, maps to p0_2.b.
 */
fun Int.toOptionType(): ru.evtatia.sdk.kassa.payments.contract.q0_2 {
    return when (this) {
        1 -> m0_2.b
        else -> p0_2.b
    }
}

/**
 * The when has no else branch, so a new BankCardType constant stops this from compiling until it
 * is mapped.
 */
fun BankCardType.toModelCardType(): q0_2 = when (this) {
    BankCardType.MASTER_CARD -> q0_2.MASTER_CARD
    BankCardType.VISA -> q0_2.VISA
    BankCardType.MIR -> q0_2.MIR
    BankCardType.AMERICAN_EXPRESS -> q0_2.AMERICAN_EXPRESS
    BankCardType.JCB -> q0_2.JCB
    BankCardType.CUP -> q0_2.CUP
    BankCardType.DINERS_CLUB -> q0_2.DINERS_CLUB
    BankCardType.BANK_CARD -> q0_2.BANK_CARD
    BankCardType.DISCOVER_CARD -> q0_2.DISCOVER_CARD
    BankCardType.INSTA_PAYMENT -> q0_2.INSTA_PAYMENT
    BankCardType.INSTA_PAYMENT_TM -> q0_2.INSTA_PAYMENT_TM
    BankCardType.LASER -> q0_2.LASER
    BankCardType.DANKORT -> q0_2.DANKORT
    BankCardType.SOLO -> q0_2.SOLO
    BankCardType.SWITCH -> q0_2.SWITCH
    BankCardType.UNKNOWN -> q0_2.UNKNOWN
}

/**
 * Size and tint are read from the current values of bi.i_2 composition locals. The interaction
 * source is remembered so it survives recomposition. When enabled is false, clicks are ignored.
 * The null contentDescription leaves the icon without an accessibility label.
 */
@Composable
fun helpButton(onClick: () -> Unit, enabled: Boolean): Unit {
    Icon(
        painter = painterResource(R.drawable.ic_hint_m),
        contentDescription = null,
        modifier = Modifier
            .size(bi.i_2.b.current.g)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick
            )
            .testTag("HelpItemTestTags.helpButton"),
        tint = bi.i_2.a.current.c.i.e,
    )
}

/**
 * Returns false unless both a_3.n and the coordinator's e0.n are true. Position and point are
 * packed float bits, while q packs integer width (high) and height (low). Both bounds are
 * inclusive. Example: a position of (10, 20) and a size of 100x50 accept x from 10 to 110 and y
 * from 20 to 70, so (110, 70) is inside.
 */
fun x1.f_2.isPointInside(point: Long): Boolean {
    if (!a_3.n) {
        return false
    } else {
        val nodeCoordinator = t2.l_2.x(this).F.d as s_2
        if (!nodeCoordinator.e0.n) {
            return false
        } else {
            val position = nodeCoordinator.Q(0L)
            val f = Float.fromBits((position shr 32).toInt())
            val g = Float.fromBits((position and 0xffffffffL).toInt())
            val size = q
            val bottom = (size and 0xffffffffL).toInt() + g
            val localX = Float.fromBits((point shr 32).toInt())
            if (localX in f..((size shr 32).toInt() + f)) {
                val localY = Float.fromBits((point and 0xffffffffL).toInt())
                return localY in g..bottom
            }
            return false
        }
    }
}

fun createFailure(exception: Throwable): n_2 = n_2(exception)

/**
 * The receiver must be an xc.d0_2, or u1_2 is thrown. It must receive exactly one projection per
 * type parameter, or IllegalArgumentException is thrown. Non-star projections require a non-null
 * type, because type!! throws on null. The variance is mapped through its ordinal, and an ordinal
 * outside the three handled cases throws d0_2.
 */
fun uc.e_2.createType(arguments: List<uc.z_2>, nullable: Boolean, annotations: List<Annotation>): r1_2 {
    val descriptor = (this as? xc.d0_2)?.descriptor
        ?: throw u1_2("Cannot create type for an unsupported classifier: $this (${this.javaClass})")
    val typeConstructor = descriptor.r()
    val parameters = typeConstructor.parameters
    if (parameters.size != arguments.size) {
        throw IllegalArgumentException(
            "Class declares ${parameters.size} type parameters, but ${arguments.size} were provided."
        )
    }
    val attributes = if (annotations.isEmpty()) te.g0_2.c else te.g0_2.c
    val typeParameters = typeConstructor.parameters
    val typeArguments = arguments.mapIndexed { index, projection ->
        val type = (projection.b as r1_2?)?.a
        val variance = projection.a
        val varianceCase = if (variance == null) -1 else vc.a_2.`$SwitchMap$uc$a0_2`[variance.ordinal]
        when (varianceCase) {
            // a projection without variance is a star projection
            -1 -> e0_2(typeParameters[index] as t0_2)
            1 -> e0_2(type!!, te.x0.INVARIANT)
            2 -> e0_2(type!!, te.x0.IN_VARIANCE)
            3 -> e0_2(type!!, te.x0.OUT_VARIANCE)
            else -> throw d0_2()
        }
    }
    return r1_2(te.c_2.t(typeArguments, attributes, typeConstructor, nullable), null)
}

/**
 * Makes two passes. The first prefers a member whose name equals the JVM method name. The second
 * accepts a differently named member backed by the same Method. Within a pass the first match in
 * iteration order wins, and null means no member is backed by this method.
 */
fun findFunction(members: Collection<uc.c_2>, method: Method): uc.g_2? {
    for (member in members) {
        if (member is uc.g_2 && member.name == method.name && member.javaMethod() == method) {
            return member
        }
    }
    for (member in members) {
        if (member is uc.g_2 && member.name != method.name && member.javaMethod() == method) {
            return member
        }
    }
    return null
}

/**
 * Uses the same two-pass lookup as findFunction, but matches on backing Field instead of Method.
 */
fun findProperty(members: Collection<uc.c_2>, field: Field): uc.v_2? {
    for (member in members) {
        if (member is uc.v_2 && member.name == field.name && member.javaField() == field) {
            return member
        }
    }
    for (member in members) {
        if (member is uc.v_2 && member.name != field.name && member.javaField() == field) {
            return member
        }
    }
    return null
}

/**
 * Searches depth-first between start (inclusive) and end (exclusive). The int at offset 3 of a
 * group's five-int record is added to index to reach the next group at the same level. The search
 * recurses into index + 1 up to that point only when d(index) is true. It returns the first
 * matching group in order, or null.
 */
fun findCompositionGroup(reader: g1.g_2, context: p, start: Int, end: Int): Int? {
    val groups = reader.b
    var index = start
    while (index < end) {
        val next = groups[index * 5 + 3] + index
        // groups keyed 206 hold the context reference in their first slot
        if (reader.j(index) && reader.i(index) == 206 && reader.p(groups, index) == d1.n_2.e) {
            val holder = (reader.h(index, 0) as? c2_2)?.a() as? f0_2
            if (holder != null && holder.a == context) {
                return index
            }
        }
        if (reader.d(index)) {
            val found = findCompositionGroup(reader, context, index + 1, next)
            if (found != null) {
                return found
            }
        }
        index = next
    }
    return null
}

/**
 * Reuses previous, then the static last-created instance, when layout direction and font resolver
 * are the same objects, the resolved style is equal, and density.b() matches. X() is stored but
 * never compared. Only a newly built instance replaces u0.b_2.h.
 */
fun cachedOrNew(
    previous: u0.b_2?,
    layoutDirection: r3.m_2,
    style: w0_2,
    density: r3.c_2,
    fontFamilyResolver: i3.h_2
): u0.b_2 {
    if (previous != null && layoutDirection === previous.a && r_2.i(style, layoutDirection) == previous.b &&
        density.b() == previous.c.a && fontFamilyResolver === previous.d
    ) {
        return previous
    }
    val last = u0.b_2.h
    if (last != null && layoutDirection === last.a && r_2.i(style, layoutDirection) == last.b &&
        density.b() == last.c.a && fontFamilyResolver === last.d
    ) {
        return last
    }
    val resolvedStyle = r_2.i(style, layoutDirection)
    val created = u0.b_2(layoutDirection, resolvedStyle, r3.d_2(density.b(), density.X()), fontFamilyResolver)
    u0.b_2.h = created
    return created
}

/**
 * Shares its lookup chain with javaMethod. The safe cast returns null when the underlying member
 * is a Method rather than a Constructor.
 */
fun uc.g_2.javaConstructor(): Constructor<*>? =
    xc.c2_2.a(this)?.v()?.a() as? Constructor<*>

/**
 * Returns null only when c2_2.c finds nothing. The casts that follow throw ClassCastException if k
 * or its value has another type.
 */
fun uc.v_2.javaField(): Field? {
    val property = xc.c2_2.c(this) ?: return null
    return (property.k as yb.i_2<*>).value as Field?
}

fun uc.v_2.javaGetter(): Method? = c().javaMethod()

/**
 * Returns null when any step of the chain is null, or when the member is not a Method.
 */
fun uc.g_2.javaMethod(): Method? =
    xc.c2_2.a(this)?.v()?.a() as? Method

/**
 * Uses the Type produced by the stored function when there is one; otherwise h0_2.F builds it from
 * the type. A non-Type result throws on the cast.
 */
fun javaType(type: r1_2): Type {
    val computeJavaType = type.b
    return computeJavaType?.invoke() as Type?
        ?: computeJavaType?.invoke() as Type?
        ?: h0_2.F(type, false)
}

/**
 * Only switch-map cases 1, 2 and 3 give a container. A missing kind, or any other case, gives
 * null.
 */
fun packageContainerOf(member: Member): xc.w0_2? {
    val kind = hh.d_2.v(member.declaringClass)?.b?.a
    val kindCase = if (kind == null) -1 else wc.a_2.`$SwitchMap$wd$a_2`[kind.ordinal]
    if (kindCase != 1 && kindCase != 2 && kindCase != 3) {
        return null
    }
    return xc.w0_2(member.declaringClass)
}

/**
 * Scans the declaring class's constructors linearly and returns the first whose Java constructor
 * equals this one, or null.
 */
fun Constructor<*>.kotlinFunction(): uc.g_2? {
    val constructors = h0_2.O(declaringClass).g() as Iterable<*>
    return constructors.firstOrNull { (it as uc.g_2).javaConstructor() == this } as uc.g_2?
}

/**
 * For a static method, the lookup first tries the package container. If one exists, its result is
 * returned as is, even when null. A missing method on the companion class becomes null instead of
 * an exception. Instance methods, and static ones not found on the companion, fall through to the
 * declaring class's members.
 */
fun Method.kotlinFunction(): uc.g_2? {
    if (java.lang.reflect.Modifier.isStatic(modifiers)) {
        val container = packageContainerOf(this)
        if (container != null) {
            val members = ((container.c as yb.i_2<*>).value as u0_2).g.invoke()
            @Suppress("UNCHECKED_CAST")
            return findFunction(members as Collection<uc.c_2>, this)
        }
        // look the method up in the class of the companion object
        val companion = x_2.k(h0_2.O(declaringClass))
        if (companion != null) {
            val companionClass = h0_2.K(companion)
            val companionMethod = try {
                companionClass.getDeclaredMethod(name, *parameterTypes)
            } catch (e: NoSuchMethodException) {
                null
            }
            if (companionMethod != null) {
                val function = findFunction(x_2.l(companion), companionMethod)
                if (function != null) {
                    return function
                }
            }
        }
    }
    return findFunction(x_2.l(h0_2.O(declaringClass)), this)
}

/**
 * The two state sets are mutually exclusive, so a disabled view gets the ghost colour and an
 * enabled one gets the colour resolved from colorTint.
 */
fun enabledTintList(context: Context): ColorStateList =
    ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
        intArrayOf(g4.b_2.getColor(context, R.color.color_type_ghost), j.A(context, R.attr.colorTint))
    )

fun invariantProjection(type: uc.w_2): uc.z_2 = uc.z_2(a0_2.INVARIANT, type)

/**
 * A null result means the check passed; otherwise the check's description explains the failure.
 */
fun describeFailure(check: ze.d_2, descriptor: od.e_2): String? {
    if (!check.b(descriptor)) {
        return check.description
    }
    return null
}
