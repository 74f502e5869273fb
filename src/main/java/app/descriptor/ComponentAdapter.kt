/*
 * Packs many unrelated interface roles into one class. Each constructor picks a numeric mode and
 * fills primary and secondary with the state its role reads. Most methods cast those two fields to
 * the types they expect, so calling a method on an adapter built for another role fails at the
 * cast. The roles are: grouping dated entries by formatted date, serializer caches keyed by class
 * and type arguments, a bounded bitmap cache that spills oversized bitmaps to a weak cache, and
 * bottom-sheet insets handling. Others cover qualified-name resolution over string and name
 * tables, and registering method signatures built through FunctionScope.
 */
package app.descriptor

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.viewpager2.widget.ViewPager2
import bitmaps.BitmapUtils
import builders.MemberBuilder
import chart.DatedEntry
import classdata.ClassDataSource
import classdata.ClassRecord
import classdata.DeserializationSettings
import classids.ClassIdMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import finders.KotlinClassLookup
import gestures.DragAction
import gestures.DragTarget
import gestures.WeakCache
import keys.LookupKey
import lambdas.ScrollLambda
import lambdas.StateLambda
import memorycache.BoundedLruCache
import memorycache.CacheKey
import memorycache.CachedValue
import memorycache.InternalValue
import memorycache.StrongCache
import metadata.QualifiedName
import metadata.QualifiedNameKind
import metadata.QualifiedNameTable
import metadata.StringTable
import models.SourceModel
import nameresolution.NameTable
import names.ClassIdentifier
import names.SimpleName
import pagercallbacks.PageCallback
import pagerindicator.IndicatorPager
import priority.InputPriority
import registry.SignatureRegistry
import resolution.DescriptorMapping
import resolution.DeserializedComponents
import resolution.MemberSignature
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator
import scrolling.ScrollTarget
import serialization.Serializer
import serializercache.CacheEntry
import serializercache.ClassValueMap
import serializercache.ParametrizedEntry
import serializercache.SerializerLookup
import serializercache.SoftEntryRef
import serializercache.TypeKey
import serializers.ValueSerializer
import serializers.ValueType
import solver.GoalRow
import solver.StrengthVariable
import text.StringWrapping
import versions.BinaryVersions
import viewutils.LayoutDirection
import viewutils.PaddingSnapshot
import windowinsets.InsetsListener
import windowinsets.WindowInsetsWrapper
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Multi-purpose adapter whose behavior is selected by [mode]; [primary] and [secondary] hold the per-mode state.
 */
class ComponentAdapter(val mode: Int, var primary: Any?, var secondary: Any?) :
    Grouping<Any?, String>, InsetsListener, ClassDataSource, DragTarget, SerializerLookup, StrongCache,
    IndicatorPager, NameTable {

    /**
     * Formats the entry's timestamp, read by Date as epoch milliseconds, with the SimpleDateFormat
     * held in secondary. Entries whose timestamps format to the same text share a key.
     */
    override fun keyOf(element: Any?): String {
        val entry = element as DatedEntry
        return (secondary as SimpleDateFormat).format(Date(entry.timestamp))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializerFor(kClass: KClass<*>): Serializer? {
        // The ClassValueMap in secondary yields one SoftEntryRef per Java class. The garbage
        // collector may clear its referent, in which case the serializer is computed again on the
        // next call.
        val ref = (secondary as ClassValueMap).get(kClass.java) as SoftEntryRef
        var entry: Any? = ref.reference.get()
        // Double-checked creation of the softly referenced cache entry.
        if (entry == null) {
            // The lock is on the per-class ref, so only one thread builds the entry for a given
            // class while other classes proceed. The second read inside the lock picks up an entry
            // stored by a thread that got there first.
            synchronized(ref) {
                entry = ref.reference.get()
                if (entry == null) {
                    // The factory in primary may return null, and that null is still wrapped in a
                    // CacheEntry. A class without a serializer is therefore cached as such and not
                    // recomputed until the soft reference is cleared.
                    entry = CacheEntry((primary as (KClass<*>) -> Serializer?).invoke(kClass))
                    ref.reference = SoftReference(entry)
                }
            }
        }
        // Reading from the local entry rather than from the ref keeps a strong reference for this
        // return, even if the soft reference is cleared in between.
        return (entry as CacheEntry).serializer
    }

    /**
     * In the pager mode the constructor leaves secondary null until this stores the indicator.
     */
    override fun setIndicator(indicator: CirclePageIndicator) {
        secondary = indicator
    }

    /**
     * Joins package parts with '/' and class parts with '.'. For example, packages [kotlin,
     * collections] and classes [Map, Entry] give kotlin/collections/Map.Entry, and with no package
     * parts only Map.Entry is returned.
     */
    override fun qualifiedClassName(index: Int): String {
        val parts = resolveParts(index)
        val packageParts = parts.first
        val className = parts.second.joinToString(".")
        if (packageParts.isEmpty()) {
            return className
        }
        return packageParts.joinToString("/") + "/" + className
    }

    /**
     * ViewPager2 clamps the index to the adapter's item range and ignores the call when it has no
     * items.
     */
    override fun selectPage(index: Int) {
        (primary as ViewPager2).currentItem = index
    }

    /**
     * True when any link in the chain from index up to the root has kind LOCAL, not only the
     * innermost one.
     */
    override fun isLocalName(index: Int): Boolean {
        return resolveParts(index).third
    }

    /**
     * Iterates the ArrayList in primary directly, so changing that list during iteration throws
     * ConcurrentModificationException.
     */
    override fun sourceIterator(): Iterator<Any?> {
        return (primary as ArrayList<*>).iterator()
    }

    /**
     * Falls back to 0 while the ViewPager2 has no adapter attached.
     */
    override fun getCount(): Int {
        val adapter = (primary as ViewPager2).adapter
        if (adapter != null) {
            return adapter.a()
        }
        return 0
    }

    /**
     * Indexes the StringTable without a bounds check, so an out-of-range index throws.
     */
    override fun getString(index: Int): String {
        return (primary as StringTable).strings[index] as String
    }

    /** Runs [block] on a new [FunctionScope] and records the resulting signature under `className.descriptor`. */
    @Suppress("UNCHECKED_CAST")
    fun defineMethod(name: String, internalName: String, block: (FunctionScope) -> Unit) {
        // The map is treated as a LinkedHashMap, so registrations keep insertion order. Defining
        // the same class, name and descriptor twice overwrites the earlier MethodInfo.
        val signatures = (secondary as SignatureRegistry).signatures as LinkedHashMap<String, MethodInfo>
        val scope = FunctionScope(this, name, internalName)
        // The block runs before anything is read from scope, so it must add every parameter and
        // set the return type. If it sets no return type, the return stays V with no qualifiers.
        block.invoke(scope)
        val className = primary as String
        val entries = scope.entries
        val parameterTypes = entries.map { it.first }
        val ret = scope.returnType.first
        val jvmDescriptor = StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("", transform = DescriptorMapping.TO_DESCRIPTOR))
            .append(')').append(if (ret.length > 1) StringWrapping.wrap(';', "L", ret) else ret).toString()
        val key = className + "." + jvmDescriptor
        val returnQualifiers = scope.returnType.second
        val parameterQualifiers = entries.map { it.second }
        // Only qualifiers are stored here, since the type strings are already encoded in the key.
        // Parameter qualifiers stay in declaration order and are null for parameters added without
        // any.
        signatures[key] = MethodInfo(returnQualifiers, parameterQualifiers, scope.internalName)
    }

    /**
     * A hit is copied into a new CachedValue without the stored size. A miss returns null without
     * consulting the weak cache in primary.
     */
    override fun getCachedEntry(key: CacheKey): CachedValue? {
        val value = (secondary as BoundedLruCache).get(key) as InternalValue?
        if (value != null) {
            return CachedValue(value.bitmap, value.extras)
        }
        return null
    }

    /**
     * Padding is recomputed on every call from the PaddingSnapshot in secondary, so repeated inset
     * passes do not add up.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val callback = primary as com.google.android.material.bottomsheet.b_2
        val padding = secondary as PaddingSnapshot
        val start = padding.start
        val end = padding.end
        val bottom = padding.bottom
        val impl = insets.impl
        // Left, top and right come from the insets for mask 519, and the gesture bottom value from
        // mask 32.
        val systemInsets = impl.getInsets(519)
        val gestureInsets = impl.getInsets(32)
        val behavior = callback.c as BottomSheetBehavior<*>
        val top = systemInsets.top
        val right = systemInsets.right
        val left = systemInsets.left
        // behavior.w receives the top inset on every call, before any flag is checked.
        behavior.w = top
        val rtl = LayoutDirection.isRtl(view)
        // Each padding starts from the view's current value, so a side whose flag is off keeps
        // what it already had.
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val paddingBottomEnabled = behavior.o
        // With behavior.o set, the bottom padding is the wrapper's bottom inset plus the
        // snapshot's bottom, e.g. 48 + 16 = 64. The inset alone is also stored into v_3.
        if (paddingBottomEnabled) {
            val bottomInset = insets.bottomInset()
            behavior.v_3 = bottomInset
            paddingBottom = bottomInset + bottom
        }
        if (behavior.p) {
            // Left padding adds the snapshot's end in RTL and its start in LTR, because start lies
            // on the left only in LTR. For example, LTR start 16 with a left inset of 24 gives 40.
            paddingLeft = (if (rtl) end else start) + left
        }
        if (behavior.q) {
            paddingRight = (if (!rtl) end else start) + right
        }
        // Margins are assigned only when they differ, and layoutParams is set back only if
        // something changed. This avoids requesting a new layout on every insets pass.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }
        if (behavior.u) {
            val topInset = systemInsets.top
            if (layoutParams.topMargin != topInset) {
                layoutParams.topMargin = topInset
                changed = true
            }
        }
        if (changed) {
            view.layoutParams = layoutParams
        }
        // Top padding is kept as it was; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // callback.b decides whether the gesture insets' bottom is copied into behavior.m.
        val gestureEnabled = callback.b
        if (gestureEnabled) {
            behavior.m = gestureInsets.bottom
        }
        // behavior.J() runs only when o or callback.b is set. In every case the insets are
        // returned unconsumed, so child views still receive them.
        if (!paddingBottomEnabled && !gestureEnabled) {
            return insets
        }
        behavior.J()
        return insets
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeCached(kClass: KClass<*>, types: ArrayList<KType>): Result<Serializer?> {
        when (mode) {
            // Entries are kept per class behind soft references.
            13 -> {
                // Uses the same per-class soft-reference locking as serializerFor, but the entry
                // holds a map keyed by lists of type arguments.
                val ref = (secondary as ClassValueMap).get(kClass.java) as SoftEntryRef
                var entry: Any? = ref.reference.get()
                if (entry == null) {
                    synchronized(ref) {
                        entry = ref.reference.get()
                        if (entry == null) {
                            entry = ParametrizedEntry()
                            ref.reference = SoftReference(entry)
                        }
                    }
                }
                val cacheEntry = entry as ParametrizedEntry
                // The key is the ordered list of TypeKey wrappers, so Map<String, Int> and
                // Map<Int, String> are separate entries. An empty list caches the serializer for a
                // class without type arguments.
                val keys = types.map { TypeKey(it) }
                val results = cacheEntry.serializers
                var cached = results[keys]
                if (cached == null) {
                    // The factory runs outside any lock, so two threads may both compute a result.
                    // putIfAbsent hands back a result already stored in preference to the new one,
                    // so the caller that loses the race returns the earlier value.
                    val computed = runCatching {
                        (primary as (KClass<*>, List<KType>) -> Serializer?).invoke(kClass, types)
                    }
                    cached = results.putIfAbsent(keys, computed) ?: computed
                }
                return cached as Result<Serializer?>
            }
            // Entries are kept per class in a ConcurrentHashMap.
            else -> {
                // putIfAbsent on the ConcurrentHashMap creates the per-class entry without
                // locking. A thread that loses the race drops its new entry and uses the stored
                // one.
                val entries = secondary as ConcurrentHashMap<Class<*>, Any>
                val javaClass = kClass.java
                var entry = entries[javaClass]
                if (entry == null) {
                    entry = ParametrizedEntry()
                    val previous = entries.putIfAbsent(javaClass, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                val cacheEntry = entry as ParametrizedEntry
                val keys = types.map { TypeKey(it) }
                val results = cacheEntry.serializers
                var cached = results[keys]
                if (cached == null) {
                    val computed = runCatching {
                        (primary as (KClass<*>, List<KType>) -> Serializer?).invoke(kClass, types)
                    }
                    cached = results.putIfAbsent(keys, computed) ?: computed
                }
                return cached as Result<Serializer?>
            }
        }
    }

    /**
     * Asks the ContentCaptureSession in primary for a virtual child id under the host view's
     * AutofillId held in secondary, with l as the virtual child id.
     */
    fun createAutofillId(l: Long): AutofillId {
        return (primary as ContentCaptureSession).newAutofillId((secondary as View).autofillId, l)
    }

    /** Walks the qualified name chain from [index] and returns package parts, class parts and whether it is local. */
    fun resolveParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var i = index
        // The walk ends at parent index -1 and moves from the innermost name outward, so addFirst
        // leaves both lists in outer-to-inner order. For example, class Entry under class Map
        // under package kotlin gives packages [kotlin] and classes [Map, Entry].
        while (i != -1) {
            val qualifiedName = (secondary as QualifiedNameTable).names[i] as QualifiedName
            val strings = primary as StringTable
            val shortName = qualifiedName.shortName
            val s = strings.strings[shortName] as String
            // A name without a kind throws here.
            val kind = qualifiedName.kind!!
            when (kind) {
                QualifiedNameKind.CLASS -> classParts.addFirst(s)
                QualifiedNameKind.PACKAGE -> packageParts.addFirst(s)
                QualifiedNameKind.LOCAL -> {
                    classParts.addFirst(s)
                    local = true
                }
            }
            i = qualifiedName.parentQualifiedName
        }
        return Triple(packageParts, classParts, local)
    }

    /**
     * Both lookups lock this adapter and query the HashMap in primary with a LookupKey built with
     * false. findByKey keys on a ValueType and findByClass on a Class.
     */
    fun findByKey(type: ValueType): ValueSerializer? {
        synchronized(this) {
            return (primary as HashMap<*, *>)[LookupKey(type, false)] as ValueSerializer?
        }
    }

    fun findByClass(c: Class<*>): ValueSerializer? {
        synchronized(this) {
            return (primary as HashMap<*, *>)[LookupKey(c, false)] as ValueSerializer?
        }
    }

    fun createAccessor(name: SimpleName, s: String): MemberBuilder {
        val s1 = name.asString()
        val s2 = s1 + s
        val signature = MemberSignature(s2)
        return MemberBuilder(this, signature)
    }

    /**
     * Scrolls the ScrollTarget in secondary at user-input priority, handing this adapter and the
     * action to a ScrollLambda.
     */
    override suspend fun drag(action: DragAction) {
        (secondary as ScrollTarget).scroll(InputPriority.UserInput, ScrollLambda(this, action, null, 3))
    }

    override fun toString(): String {
        when (mode) {
            // Lists the nine strengths of the wrapped variable followed by the variable itself.
            8 -> {
                val variable = primary as StrengthVariable?
                var s = "[ "
                if (variable != null) {
                    // The null check guards only the loop; a null variable yields "[ ] null".
                    for (i in 0 until 9) {
                        s = s + (primary as StrengthVariable).strengths[i] + " "
                    }
                }
                return s + "] " + (primary as StrengthVariable?)
            }
            else -> return super.toString()
        }
    }

    /**
     * Levels 40 and above empty the cache, and levels 10 to 19 halve it, e.g. a size of 30 is
     * trimmed to 15. Any other level, including 20 to 39, leaves the cache unchanged.
     */
    override fun trimCache(level: Int) {
        val cache = secondary as BoundedLruCache
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (level in 10 until 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    override fun putInCache(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        // The bitmap's allocation size is the weight compared with maxSize and stored with the
        // entry.
        val size = BitmapUtils.allocationSize(bitmap)
        val cache = secondary as BoundedLruCache
        if (size <= cache.maxSize()) {
            cache.put(key, InternalValue(bitmap, extras, size))
            return
        }
        // Too large for the strong cache: hand it to the weak cache instead.
        cache.remove(key)
        (primary as WeakCache).set(key, bitmap, extras, size)
    }

    /**
     * A static helper looks the class up with the finder, the id and BinaryVersions.DEFAULT. When
     * it finds nothing the result is null; otherwise the components in secondary build the class
     * data.
     */
    override fun findClass(classId: ClassIdentifier): ClassRecord? {
        val finder = primary as KotlinClassLookup
        val components = secondary as DeserializedComponents
        components.components().configuration as DeserializationSettings
        val found = ru.evtatia.sdk.kassa.payments.model.mapper.j.t(finder, classId, BinaryVersions.DEFAULT)
            ?: return null
        ClassIdMapper.classIdOf(found.kotlinClass).equals(classId)
        return components.classDataFor(found)
    }

    /**
     * Mode 16 keeps the pager in primary and appends a new PageCallback to pager.c.b; secondary
     * stays null until setIndicator.
     */
    constructor(pager: ViewPager2) : this(16, pager, null) {
        // Registers a page change callback bound to this adapter.
        val callback = PageCallback(this)
        @Suppress("UNCHECKED_CAST")
        (pager.c.b as ArrayList<Any>).add(callback)
    }

    /**
     * Mode 18 puts the strings in primary and the qualified names in secondary, where resolveParts
     * and getString read them.
     */
    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) : this(18, strings, qualifiedNames)

    constructor(row: GoalRow) : this(8, null, row)

    /**
     * Mode 17 gets two insertion-ordered maps. Any other mode gets a HashMap with initial capacity
     * 64, which findByKey and findByClass read, plus an empty AtomicReference.
     */
    constructor(mode: Int) : this(mode, null, null) {
        when (mode) {
            17 -> {
                primary = LinkedHashMap<Any, Any>()
                secondary = LinkedHashMap<Any, Any>()
            }
            else -> {
                primary = HashMap<Any, Any>(64)
                secondary = AtomicReference<Any>()
            }
        }
    }

    /**
     * Mode 12 sets up serializerFor, with the factory in primary and a ClassValueMap in secondary.
     */
    constructor(factory: (KClass<*>) -> Serializer?) : this(12, factory, ClassValueMap())

    /**
     * The LRU cache is built after delegation because it takes this adapter as its second
     * argument.
     */
    constructor(maxSize: Int, weakCache: WeakCache) : this(15, weakCache, null) {
        secondary = BoundedLruCache(maxSize, this)
    }

    constructor(source: SourceModel, primaryMap: HashMap<*, *>, otherMap: HashMap<*, *>) : this(3, source, primaryMap)

    /**
     * Mode 14 gets the ConcurrentHashMap read by invokeCached's else branch, and mode 13 the
     * ClassValueMap read by its soft-reference branch.
     */
    constructor(mode: Int, factory: (KClass<*>, List<KType>) -> Serializer?) : this(mode, null, null) {
        when (mode) {
            14 -> {
                primary = factory
                secondary = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                primary = factory
                secondary = ClassValueMap()
            }
        }
    }

    /**
     * Mode 0 is the one defineMethod uses, with the class name in primary and the registry in
     * secondary.
     */
    constructor(registry: SignatureRegistry, className: String) : this(0, className, registry)

    /**
     * The StateLambda is built from the same state, so primary is filled in after delegation.
     */
    constructor(state: ScrollTarget) : this(5, null, state) {
        primary = StateLambda(state, 1)
    }
}
