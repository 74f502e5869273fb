/*
 * One class implements many unrelated interfaces, and its behavior depends on the object held in
 * value, with kind recording which role the constructor set up. Each secondary constructor builds
 * one role's payload: an API client (6), a table of arc segments (17), an animation state (15) or
 * a wrapped ContentInfo (2). The Int constructor builds a pattern cache (1), a store entered into
 * composition (14) or an X.509 certificate factory (20), and collectionInfo makes kind 10.
 * Interface methods cast value to the type their role needs, so a method meant for another role
 * throws ClassCastException.
 */
package app.db

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ContentInfo
import android.view.accessibility.AccessibilityNodeInfo

import androidx.fragment.app.d0_2

import com.obtano.massmediablock.direct.R
import com.google.gson.Gson

import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor

import declarations.ClassDescriptor
import declarations.ConstructorDescriptor
import declarations.ModuleDescriptor
import declarations.PackageFragmentDescriptor
import declarations.PackageViewDescriptor
import declarations.PropertyDescriptor
import declarations.PropertyGetterDescriptor
import declarations.PropertySetterDescriptor
import declarations.ReceiverParameterDescriptor
import declarations.TypeAliasDescriptor
import declarations.TypeParameterDescriptor
import declarations.ValueParameterDescriptor

import http.ApiClientBuilder
import http.Call
import http.CallAdapter
import http.DefaultConverterFactory
import http.ExecutableCall

import java.lang.reflect.Type
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern

import caching.LruMap

import okhttp3.OkHttpClient

import ru.evtatia.sdk.auth.analytics.AnalyticsEvent
import ru.evtatia.sdk.auth.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.exception.k_2

import locking.Lockable

import animation.AnimationState
import animation.SizeConstants

import annotations.AnnotationArgumentVisitor
import annotations.AnnotationArrayVisitor

import curves.AnimationList
import curves.Arc
import curves.FloatSpec

import reflection.DeclarationContainer
import reflection.FunctionImpl
import reflection.MutableProperty0Impl
import reflection.MutableProperty1Impl
import reflection.MutableProperty2Impl
import reflection.Property0Impl
import reflection.Property1Impl
import reflection.Property2Impl
import reflection.ReflectionInternalError

import viewcompat.ContentInfoHolder
import target.ImageTarget
import runtime.ManagedStore
import memory.CacheKey
import memory.CachedValue
import memory.StrongCache
import naming.ClassRef
import naming.Identifier
import literals.ClassLiteral
import header.HeaderKind
import header.HeaderVisitor
import header.StringArrayCollector
import patterns.PatternStoreImpl
import diagnostics.RuntimeErrors

import app.dispatch.MeasureState
import app.network.ConverterFactoryImpl
import app.painter.ImagePainter
import painter.LoadingState
import layout.ButtonLayout
import navigation.ScreenNavigator

// Shared holder: kind tells which role this instance plays and what value holds.
class DataHolder(
    @JvmField var value: Any?,
    @JvmField val kind: Int,
) :
    ContentInfoHolder, ImageTarget, CallAdapter, StrongCache, AnalyticsLogger, Lockable, ManagedStore, AnimationList, AnnotationArgumentVisitor, DescriptorVisitor {
    /**
     * The client is built eagerly, so value is ready when the constructor returns. The fixed path
     * is appended after a slash, so a baseUrl that already ends in a slash gives a double slash.
     * ConverterFactoryImpl is added to the builder's list before DefaultConverterFactory(3).
     */
    constructor(httpClient: OkHttpClient, baseUrl: String, gson: Gson) : this(null, 6) {
        value = run {
            val builder = ApiClientBuilder()
            builder.baseUrl("$baseUrl/api/yooid/v1/")
            val converterFactory = ConverterFactoryImpl(gson, 0)
            val converterFactories = builder.converterFactories
            converterFactories.add(converterFactory)
            converterFactories.add(DefaultConverterFactory(3))
            builder.client = httpClient
            builder.build()
        }
    }

    constructor(py: IntArray, meta: FloatArray, skf: Array<FloatArray>) : this(null, 17) {
        // accuracy carries over from one iteration to the next, which mode 3 relies on; precision
        // is what each Arc receives.
        var accuracy = 1
        var precision = 1
        // There is one segment per adjacent pair of meta values, so a meta of size 3 gives two
        // segments. py needs at least that many entries and skf one more, since segment i reads
        // skf[i + 1].
        val ccf = arrayOfNulls<Array<Arc?>>(meta.size - 1)
        var i = 0
        while (i < ccf.size) {
            // py values 1 and 2 set both variables, 0, 4 and 5 change only precision, 3 flips
            // accuracy relative to the previous segment, and any other value reuses the previous
            // setting. Trace py = [3, 3, 0]: segment 0 gets 2, segment 1 gets 1, and segment 2
            // gets 3 while accuracy stays 1, so a further 3 would give 2.
            when (py[i]) {
                0 -> precision = 3
                1 -> {
                    accuracy = 1
                    precision = accuracy
                }
                2 -> {
                    accuracy = 2
                    precision = accuracy
                }
                // 3 alternates between the two arc directions
                3 -> {
                    accuracy = if (accuracy == 1) 2 else 1
                    precision = accuracy
                }
                4 -> precision = 4
                5 -> precision = 5
            }
            val k1 = skf[i]
            val k2 = skf[i + 1]
            val m1 = meta[i]
            val m2 = meta[i + 1]
            // The arc count is half the coefficient count rounded up. With k1 of size 4 the
            // segment gets two arcs, built from (k1[0], k1[1]) with (k2[0], k2[1]) and from
            // (k1[2], k1[3]) with (k2[2], k2[3]), and each also receives m1 and m2.
            ccf[i] = arrayOfNulls(k1.size / 2 + k1.size % 2)
            for (ii in ccf[i]!!.indices) {
                ccf[i]!![ii] = Arc(
                    precision,
                    m1,
                    m2,
                    k1[2 * ii],
                    k1[2 * ii + 1],
                    k2[2 * ii],
                    k2[2 * ii + 1]
                )
            }
            i++
        }
        value = ccf
    }

    constructor(navigator: ScreenNavigator) : this(null, 15) {
        value = AnimationState(SizeConstants.DEFAULT, navigator)
    }

    constructor(info: ContentInfo) : this(info as Any, 2) {
        value = info
    }

    /**
     * The argument becomes kind, so one number selects both the payload built here and the role
     * callers expect. A number without a branch leaves value null.
     */
    constructor(i: Int) : this(null as Any?, i) {
        when (i) {
            1 -> {
                val store = PatternStoreImpl(8)
                store.cache = LruMap(store, 134)
                value = store
            }
            14 -> {
                val valuesStore = androidx.lifecycle.l_2(1)
                value = valuesStore
                // Nothing happens when valuesStore.b is true. Otherwise, a store whose c is
                // already set triggers RuntimeErrors.raise, and then b() runs and c is set to
                // true.
                if (!valuesStore.b) {
                    if (valuesStore.c) {
                        RuntimeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    valuesStore.b()
                    valuesStore.c = true
                }
            }
            20 -> {
                try {
                    // If no provider supplies X.509, the CertificateException is rethrown as
                    // IllegalStateException with the cause kept.
                    value = CertificateFactory.getInstance("X.509")
                } catch (e: CertificateException) {
                    throw IllegalStateException("Couldn't find X.509 CertificateFactory!?!", e)
                }
            }
            else -> value = null
        }
    }

    companion object {
        /**
         * Fixes hierarchical to false and stores the obtained CollectionInfo as value under kind
         * 10.
         */
        @JvmStatic
        fun collectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
        ): DataHolder = DataHolder(
            AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount,
                columnCount,
                false,
                selectionMode
            ), 10
        )
    }

    fun getErrorMessage(failure: ru.evtatia.sdk.two_fa.exception.e_2, attemptsLeft: Int?): String {
        // For this role value must be the EntryPointActivity, which supplies the localized
        // strings.
        val context: Context = this.value as EntryPointActivity
        if (failure is ru.evtatia.sdk.two_fa.exception.g_2) {
            return context.getString(R.string.two_fa_network_connection_error)
        }
        // Inside the m_2 branch the checks run in the order l_2, i_2, k_2, j, so the first match
        // wins. An m_2 that matches none of them throws d0_2 instead of returning a message.
        if (failure is ru.evtatia.sdk.two_fa.exception.m_2) {
            if (failure is ru.evtatia.sdk.two_fa.exception.l_2) {
                return context.getString(R.string.two_fa_error_velocity_check_descritpion)
            }
            if (failure is ru.evtatia.sdk.two_fa.exception.i_2) {
                return context.getString(R.string.two_fa_error_code_expired_error)
            }
            if (failure is k_2) {
                return context.getString(R.string.two_fa_error_invalid_code_no_attempts)
            }
            if (failure !is ru.evtatia.sdk.two_fa.exception.j) {
                throw d0_2()
            }
            // Only j uses attemptsLeft. 2, 1 and 0 get their own texts, while null or any other
            // count, for example 3, gets the generic invalid-code text.
            return when (attemptsLeft) {
                2 -> context.getString(R.string.two_fa_error_invalid_code_two_attempt_left)
                1 -> context.getString(R.string.two_fa_error_invalid_code_one_attempt_left)
                0 -> context.getString(R.string.two_fa_error_invalid_code_no_attempts)
                else -> context.getString(R.string.two_fa_error_invalid_code)
            }
        }
        return context.getString(R.string.two_fa_default_error)
    }

    // Compiled patterns are cached; the store itself is the lock.
    fun getPattern(regex: String): Pattern {
        val store = this.value as PatternStoreImpl
        // The lookup and the insert each hold the lock separately, and compiling happens outside
        // it. Two threads that miss on the same regex therefore both compile it, and the later put
        // replaces the earlier entry, but each caller still gets a working Pattern. An invalid
        // regex throws from Pattern.compile, and nothing is cached.
        val cached = synchronized(store) {
            (store.cache as LruMap).get(regex)
        }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(regex)
            val store1 = this.value as PatternStoreImpl
            synchronized(store1) {
                (store1.cache as LruMap).put(regex, compiled)
            }
            return compiled
        }
        return pattern
    }

    /**
     * The nullable cast returns null when value is null. The other ContentInfo getters cast to a
     * non-null type and throw in that case.
     */
    override fun getWrapped(): ContentInfo? {
        return value as ContentInfo?
    }

    /**
     * Executes the call synchronously and returns its result unwrapped.
     */
    override fun adapt(call: Call): Any? {
        return (call as ExecutableCall).execute()
    }

    override fun getClip2(): ClipData? {
        return (value as ContentInfo).clip
    }

    override fun visitEnd() {

    }

    override fun getSource2(): Int {
        return (value as ContentInfo).source
    }

    /**
     * Header arguments are read by short key. An argument of the wrong type is ignored, an unknown
     * kind id falls back to HeaderKind.UNKNOWN, and an empty xs leaves extraString unchanged. pn
     * and unrecognized keys have no effect. A null name throws through the !! operator.
     */
    override fun visit(name: Identifier?, argument: Any?) {
        val visitor = this.value as HeaderVisitor
        when (val s = name!!.asString()) {
            "k" -> if (argument is Int) {
                visitor.kind = HeaderKind.entryById[argument] ?: HeaderKind.UNKNOWN
            }

            "mv" -> if (argument is IntArray) {
                visitor.metadataVersion = argument
            }

            "xs" -> if (argument is String) {
                if (argument.isNotEmpty()) visitor.extraString = argument
            }

            "xi" -> if (argument is Int) {
                visitor.extraInt = argument
            }

            "pn" -> {}
        }
    }

    override fun visitAnnotation(classRef: ClassRef, name: Identifier?): AnnotationArgumentVisitor? {
        return null
    }

    override fun get(index: Int): FloatSpec {
        return value as FloatSpec
    }

    override fun getFlags2(): Int {
        return (value as ContentInfo).flags
    }

    /**
     * Every lookup misses, while putBitmap forwards entries to the MeasureState held in value.
     */
    override fun getBitmap(key: CacheKey): CachedValue? {
        return null
    }

    override fun onError(drawable: Drawable) {

    }

    override fun onSuccess(drawable: Drawable) {

    }

    /**
     * value must be a ReentrantLock, and lock and unlock must be paired on one thread, since
     * ReentrantLock.unlock throws IllegalMonitorStateException for a thread that does not hold the
     * lock.
     */
    override fun lock() {
        (value as ReentrantLock).lock()
    }


    /**
     * Getters, setters and constructors all become FunctionImpl objects through createFunction,
     * while the other declaration visits here return null.
     */
    override fun visitPropertyGetter(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        return createFunction(descriptor, data)
    }

    override fun visitEnum(name: Identifier, enumClass: ClassRef, entryName: Identifier) {
    }

    override fun setPlaceholder(drawable: Drawable?) {
        // A null drawable skips the painter conversion, so the new LoadingState holds null.
        val current = this.value as ImagePainter
        current.updateState(
            LoadingState(
                drawable?.let(current::toPainter)
            )
        )
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        val reporter = (this.value as ru.evtatia.sdk.kassa.payments.userAuth.f_2).b
        reporter.a(event.toString(), null)
    }

    override fun visitValueParameter(descriptor: ValueParameterDescriptor, data: Any?): Any? {
        return null
    }


    override fun trimMemory(level: Int) {

    }

    override fun visitPropertySetter(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        return createFunction(descriptor, data)
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun responseType(): Type {
        return value as Class<*>
    }

    override fun createSerializer(name: Identifier): AnnotationArrayVisitor? {
        // Only the d1 and d2 arrays are collected, into StringArrayCollector slots 0 and 1. Any
        // other name returns null, so that array is skipped.
        return when (name.asString()) {
            "d1" -> StringArrayCollector(this, 0)
            "d2" -> StringArrayCollector(this, 1)
            else -> null
        }
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any? {
        return createFunction(descriptor, data)
    }

    override fun unlock() {
        (value as ReentrantLock).unlock()
    }

    override fun visitClassLiteral(name: Identifier, literal: ClassLiteral) {
    }

    override fun visitClass(descriptor: ClassDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitTypeAlias(descriptor: TypeAliasDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitModule(descriptor: ModuleDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPackageView(descriptor: PackageViewDescriptor?, data: Any?): Any? {
        return null
    }

    override fun createFunction(descriptor: FunctionDescriptor, data: Any?): Any? {
        // Each function-like descriptor is bound to the DeclarationContainer held in value, and
        // data is ignored.
        return FunctionImpl(this.value as DeclarationContainer, descriptor)
    }

    override fun toString(): String {
        // Kind 2 prints the wrapped ContentInfo inside braces, and every other kind uses the
        // default Object string.
        when (kind) {
            2 -> return "ContentInfoCompat{" + this.value as ContentInfo + "}"
            else -> return super.toString()
        }
    }

    override fun createProperty(descriptor: PropertyDescriptor, data: Any?): Any? {
        val container = this.value as DeclarationContainer
        // The number of receivers picks the property arity.
        val n = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) + (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        // Trace: a member var that is also an extension has both receivers, so n = 2 and the
        // result is MutableProperty2Impl. A top-level val has n = 0 and gives Property0Impl.
        if (descriptor.isVar) {
            when (n) {
                0 -> {
                    return MutableProperty0Impl(container, descriptor)
                }
                1 -> return MutableProperty1Impl(container, descriptor)
                2 -> return MutableProperty2Impl(container, descriptor)
            }
        } else {
            when (n) {
                0 -> return Property0Impl(container, descriptor)
                1 -> return Property1Impl(container, descriptor)
                2 -> return Property2Impl(container, descriptor)
            }
        }
        throw ReflectionInternalError("Unsupported property: $descriptor")
    }


    /**
     * The allocation size is computed from the bitmap and passed along with the key and extras.
     */
    override fun putBitmap(key: CacheKey?, bitmap: Bitmap, extras: Map<*, *>) {
        (this.value as MeasureState).setBitmap(key, bitmap, extras, ButtonLayout.getAllocationSize(bitmap))
    }

}
