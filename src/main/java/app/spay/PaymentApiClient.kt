/*
 * Gives one class many unrelated roles. The integer `variant` says which role an instance plays,
 * and three untyped slots, `first`, `second` and `third`, hold that role's state. The roles are:
 * watching network connectivity, building and querying a parsed SVG-style element tree, sorting
 * items into three groups, turning Java reflection types into type descriptors, issuing account,
 * login, recovery and registration calls, and acting as an OkHttp callback that resumes a
 * suspended coroutine. Each constructor sets `variant` and fills the slots in its own layout. Each
 * method casts the slots to the types its role expects, so calling a method on an instance built
 * for another variant fails with a ClassCastException.
 */
package app.spay

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import ru.fp.sdk.corext.manifest.MobileSdkService
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmEmailRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeEnterPasswordRequest
import ru.evtatia.sdk.auth.api.account.passwordChange.method.PasswordChangeSetPasswordRequest
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.phoneChange.method.PhoneChangeSetPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryConfirmEmailRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryEnterPhoneRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryIdentifierRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoverySetPasswordRequest
import ru.evtatia.sdk.yooprofiler.YooProfiler
import spay.seamlessAuth.core.data.network.dto.ExchangeTokenResponseDto
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * The overrides `a()` and `shutdown()` read the connectivity layout (variant 26), while
 * `onFailure` and `onResponse` read the callback layout: a Continuation in `first`, an IntRef in
 * `second` and an ObjectRef in `third`.
 */
@Suppress("UNCHECKED_CAST")
class PaymentApiClient : Callback, r1.e_2, z7.g_2 {
    /**
     * Every constructor assigns this exactly once. `toString`, `authorizationHeader` and the
     * process-request methods branch on it to pick behaviour.
     */
    @JvmField
    val variant: Int

    /**
     * The meaning of this slot depends on `variant`. It may be a ConnectivityManager, a
     * Continuation, a parent link in a chain of instances, a resolver context or a group object.
     */
    @JvmField
    var first: Any? = null

    /**
     * Role-specific like `first`. `token()` and `authorizationHeader()` read it as a nullable
     * String.
     */
    @JvmField
    var second: Any? = null

    /**
     * Role-specific like `first`. It often holds an object registered elsewhere, such as a network
     * callback, a service connection or an animator listener, so that the same instance can be
     * removed later.
     */
    @JvmField
    var third: Any? = null

    /**
     * Leaves all three slots null. Any role built this way needs its slots assigned through the
     * public fields before its methods run.
     */
    constructor(variant: Int, flag: Boolean) {
        this.variant = variant
    }

    /**
     * Stores all three slots as given, so any layout can be built here. This includes the callback
     * layout `onResponse` expects and the uri, action and mime-type layout that `toString` prints
     * for variant 21.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The slots are assigned before `jf.b0_2.A` is called with a block bound to `this`, so that
     * block sees the source and both `nj` values once it runs.
     */
    constructor(source: a1.u_2, primary: ru.fp.sdk.corext.nj, secondary: ru.fp.sdk.corext.nj) {
        variant = 13
        first = source
        second = primary
        third = secondary
        jf.b0_2.A(jf.b0_2.b(qf.d_2.c), null, null, ir(this, null, 23), 3)
    }

    /**
     * `first` keeps the Context and `second` keeps the cache, with the delegate in `third`.
     * `settings` is accepted but not kept in any slot.
     */
    constructor(context: Context, cache: l8.c_2, settings: pb.a_2, delegate: bz.c1_2) {
        variant = 12
        first = context
        second = cache
        third = delegate
    }

    constructor(
        settings: pb.a_2,
        auxAuthorizationApi: ru.evtatia.sdk.auth.api.auxAuthorization.a_2,
        accountApi: ru.evtatia.sdk.auth.api.account.a_2,
        profiler: YooProfiler
    ) {
        // Only the two API objects and the profiler are kept. `settings` does not reach any slot.
        variant = 19
        first = auxAuthorizationApi
        second = accountApi
        third = profiler
    }

    constructor(config: ru.fp.sdk.corext.f_2) {
        // Each instance gets its own fresh AtomicBoolean and ConcurrentHashMap. These types allow
        // the flag and map to be touched from several threads without extra locking.
        variant = 11
        first = config
        second = AtomicBoolean()
        third = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(contextHolder: u8.y1_2) {
        // In this layout `third` is the object `stop()` passes to `unbindService`, and `second` is
        // the state `stop()` clears with `l(null)`.
        variant = 8
        first = contextHolder
        second = mf.w0_2.c(null)
        third = ru.fp.sdk.corext.fl(this, 0)
    }

    constructor(contextHolder: u8.y1_2, state: mf.h1_2) {
        // This is the layout `startCollecting()` and `collectPeriodically()` expect: `second` is
        // the supplied state and `third` is a fresh `mf.w0_2.c(null)` value that receives the
        // collected results.
        variant = 9
        first = contextHolder
        second = state
        third = mf.w0_2.c(null)
    }

    constructor(parent: PaymentApiClient?, type: Class<*>) {
        // Builds one link of a chain: `first` points to the enclosing link (null at the root) and
        // `second` names this link's class. `toString` walks this chain for variant 27.
        variant = 27
        first = parent
        second = type
    }

    constructor(resolverContext: e3.y_2, typeParameterResolver: pd.e_2) {
        // `third` is created once per instance and is passed on every raw-argument projection
        // built in `computeSimpleClassifierType`.
        variant = 4
        first = resolverContext
        second = typeParameterResolver
        third = ru.fp.sdk.corext.nj(rd.e_2())
    }

    constructor(argumentRange: tc.f_2, parameterGroups: Array<List<*>>, method: Method) {
        // Stores the argument range, the parameter groups and the reflective Method in that order.
        variant = 25
        first = argumentRange
        second = parameterGroups
        third = method
    }

    constructor(connectivityManager: ConnectivityManager, listener: e8.g_2) {
        // Registers the callback during construction, so connectivity events can arrive as soon as
        // the constructor returns. Capability 12 is Android's NET_CAPABILITY_INTERNET. The
        // callback is kept in `third` so `shutdown()` can unregister that same object.
        variant = 26
        first = connectivityManager
        second = listener
        val callback = i7.d_2(this, 4)
        third = callback
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), callback)
    }

    constructor(variant: Int) {
        this.variant = variant
        // Variant 23 prepares the list and the shared listener that `addState` uses. Every other
        // variant gets three separate `l8.c_2(21)` groups, which `addByState`, `isTracked` and
        // `hasPending` read.
        when (variant) {
            23 -> {
                first = ArrayList<Any?>()
                second = null
                third = androidx.appcompat.widget.d_2(this, 8)
            }
            else -> {
                first = l8.c_2(21)
                second = l8.c_2(21)
                third = l8.c_2(21)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onConnectivityChange(observer: PaymentApiClient, network: Network, isOnline: Boolean) {
            var anyOnline = false
            for (candidate in (observer.first as ConnectivityManager).allNetworks) {
                val online = if (candidate == network) {
                    isOnline
                } else {
                    val capabilities = (observer.first as ConnectivityManager).getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(12)
                }
                if (online) {
                    anyOnline = true
                    break
                }
            }
            val callbacks = observer.second as e8.g_2
            // If the listener's `b` already holds a value, only its `d` flag is updated. Otherwise
            // the listener's `a()` is called and `d` is left unchanged.
            if (callbacks.b.get() as q7.k_2? != null) {
                callbacks.d = anyOnline
            } else {
                callbacks.a()
            }
        }

        @JvmStatic
        fun findElementById(parent: u8.v0_2, id: String): u8.x0? {
            val element = parent as u8.x0
            if (id == element.c) {
                return element
            }
            for (child in parent.a() as List<*>) {
                if (child !is u8.x0) {
                    continue
                }
                if (id == child.c) {
                    return child
                }
                if (child is u8.v0_2) {
                    val found = findElementById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        @JvmStatic
        @Throws(u8.z1_2::class)
        fun fromInputStream(stream: InputStream): PaymentApiClient? {
            val parser = u8.i2_2()
            parser.a = null
            parser.b = null
            parser.c = false
            parser.e = false
            parser.f = null
            parser.g = null
            parser.h = false
            parser.i = null
            var input = stream
            // The gzip check below needs mark and reset. A BufferedInputStream provides them when
            // the raw stream does not.
            if (!input.markSupported()) {
                input = BufferedInputStream(input)
            }
            try {
                input.mark(3)
                // Puts the first byte in the low half and the second in the high half. At end of
                // stream `read()` returns -1 for both, giving -1 + (-1 shl 8) = -257, so an empty
                // stream is not treated as gzip.
                val magic = input.read() + (input.read() shl 8)
                input.reset()
                // 35615 is the gzip header 0x1f 0x8b read little-endian
                if (magic == 35615) {
                    input = BufferedInputStream(GZIPInputStream(input))
                }
            } catch (e: IOException) {
            }
            try {
                // Lets the parser rewind over up to 4096 bytes of the (possibly decompressed)
                // input.
                input.mark(4096)
                parser.B(input)
            } finally {
                try {
                    input.close()
                } catch (e: IOException) {
                    // A failure to close is only logged. It does not replace the parse result or
                    // an exception thrown by the parser.
                    Log.e("SVGParser", "Exception thrown closing input stream")
                }
            }
            return parser.a
        }
    }

    suspend fun collectPeriodically() {
        // The loop has no exit condition, so it runs until the coroutine running it is cancelled
        // or one of the calls inside throws. Each round reads the list again from the Context held
        // in `first`'s `b`.
        while (true) {
            val context = (first as u8.y1_2).b as Context
            val list = ru.fp.sdk.corext.oi_2.a.a(context) as List<*>
            // An empty list publishes nothing that round. A non-empty list is sent to `third` and
            // is followed by a `ba_2(2, null, 2)` value.
            if (!list.isEmpty()) {
                (third as mf.h1_2).m(null, ru.fp.sdk.corext.gh_2(list))
                mf.w0_2.m(third as mf.h1_2, ru.fp.sdk.corext.ba_2(2, null, 2))
            }
            // Suspends between rounds, passing 180000 to `jf.b0_2.m`.
            jf.b0_2.m(180000L)
        }
    }

    fun addByState(item: t2.f0_2, state: t2.t_2) {
        val firstGroup = first as l8.c_2
        val secondGroup = second as l8.c_2
        val thirdGroup = third as l8.c_2
        // Routes by ordinal. Ordinal 0 goes to the first and third groups, and 1 goes to the
        // second and third. For 2 and 3, an item whose `h` is set goes only to the third group,
        // otherwise to the first (for 2) or the second (for 3). Any other ordinal throws. Example:
        // ordinal 3 with `h` null adds the item to the second group only.
        when (state.ordinal) {
            0 -> {
                firstGroup.H(item)
                thirdGroup.H(item)
            }
            1 -> {
                secondGroup.H(item)
                thirdGroup.H(item)
            }
            2 -> if (item.h != null) thirdGroup.H(item) else firstGroup.H(item)
            3 -> if (item.h != null) thirdGroup.H(item) else secondGroup.H(item)
            else -> throw androidx.fragment.app.d0_2()
        }
    }

    fun addState(specs: IntArray, animator: ValueAnimator) {
        val tuple = q.s_2()
        // Every animator added here shares the one listener created for variant 23, and each call
        // appends one new entry to the list in `first`.
        animator.addListener(third as androidx.appcompat.widget.d_2)
        (first as ArrayList<Any?>).add(tuple)
    }

    suspend fun startCollecting() {
        // Calls `n3.c` on the state in `second` once, then enters the endless collection loop.
        // Because of that loop, this call does not return normally.
        ru.fp.sdk.corext.n3.c(second as mf.h1_2)
        collectPeriodically()
    }

    /**
     * The variant picks the flow: 14 password change, 15 phone change, 16 login, 17 password
     * recovery, and anything else registration. The final argument 1 selects this operation. The
     * same classes get 0 in `sendProcessRequest`, 2 in `retryProcessRequest` and 3 in
     * `finishProcessRequest`.
     */
    suspend fun resendProcessRequest(processId: String): Result<Any?> = when (variant) {
        14 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.passwordChange.d_2(this, processId, null, 1))
        15 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.e_2(this, processId, null, 1))
        16 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.login.c_2(this, processId, null, 1))
        17 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.passwordRecovery.e_2(this, processId, null, 1))
        else -> x8.g1_2.e(ru.evtatia.sdk.auth.api.registrationV2.b_2(this, processId, null, 1))
    }

    suspend fun verifyRegistration(processId: String, value: String): Result<Any?> {
        // Same registration class as `confirmRegistration`, told apart by selector 1 instead of 0.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.registrationV2.h_2(this, processId, value, null, 1))
    }

    /**
     * Returns `second` unchanged, so the result is null whenever that slot was never given a
     * String.
     */
    fun token(): String? = second as String?

    fun stop() {
        (second as mf.h1_2).l(null)
        // The state in `second` is cleared before the service is touched. After that, the
        // connection in `third` is unbound and MobileSdkService is stopped. Any failure except
        // cancellation becomes `Result.failure`, so `stop()` itself never throws it.
        val result: Result<Boolean> = try {
            val context = (first as u8.y1_2).b as Context
            context.unbindService(third as ru.fp.sdk.corext.fl)
            Result.success(context.stopService(Intent(context, MobileSdkService::class.java)))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of reporting it as an
            // ordinary failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Each text is assembled from bytes picked at varying strides
        val firstBytes = byteArrayOf(77, 25, -28, -31, 33, 111, -81, 106, 23, 7, 98, 111, 39, -48, 105, -19, 47, 108,
            -49, 105, -14, 32, 101, -32, 93, 83, -113, 96, 44, 100, -100, -102, -91, 107, -28, 18, -41)
        // Each step is added after `fg.a_2.b` returns the next index. Once the step list is used
        // up, only the index returned by `fg.a_2.b` moves the loop forward.
        val firstSteps = listOf(4, 4, 3, 2, 4, 2, 3, 3, 3)
        val firstCollected = ArrayList<Byte>()
        var firstIndex = 0
        var firstStep = 0
        // 37 is the length of `firstBytes`, so every index read stays inside the array.
        while (firstIndex < 37) {
            firstIndex = fg.a_2.b(firstBytes[firstIndex], firstCollected, firstIndex, 1)
            if (firstStep < firstSteps.size) {
                firstIndex += firstSteps[firstStep]
                firstStep++
            }
        }
        val firstText = String(firstCollected.toByteArray(), Charsets.UTF_8)
        val secondBytes = byteArrayOf(102, -116, 99, 97, -25, -12, 17, 105, -75, 83, -100, 108, -15, 30, 0, 101, 63,
            -61, 100, 28, 124, -107, 80, 32, 26, 37, 73, 116, 91, -79, -71, 111, -126, 30, 32, -108, -31, 115, -66, -10,
            42, 116, 97, 83, 7, 67, 111, 96, -81, -54, 112, -43, 21, 45, 32, 109, 38, 93, 119, 115, -17, 9, 11, 101,
            -47, -84, 80, 26, 114, -79, 7, 118, 84, -105, -64, -112, 105, 50, -114, 36, 34, 99, -24, 127, -26, 101, -65,
            57, 40, 32)
        val secondSteps = listOf(2, 3, 3, 3, 2, 4, 3, 3, 2, 2, 3, 4, 3, 3, 4, 3, 4, 2, 4, 4, 3, 4)
        val secondCollected = ArrayList<Byte>()
        var secondStep = 0
        var secondIndex = 0
        // 90 is the length of `secondBytes`, which bounds the index in the same way.
        while (secondIndex < 90) {
            secondIndex = fg.a_2.b(secondBytes[secondIndex], secondCollected, secondIndex, 1)
            if (secondStep < secondSteps.size) {
                secondIndex += secondSteps[secondStep]
                secondStep++
            }
        }
        val secondText = String(secondCollected.toByteArray(), Charsets.UTF_8)
        // Both texts are passed, with the error, to `wb_2.c` only when stopping failed. A
        // successful result is otherwise ignored.
        val error = result.exceptionOrNull()
        if (error != null) {
            ru.fp.sdk.corext.wb_2.c(firstText, secondText, error, false)
        }
    }

    suspend fun retryProcessRequest(processId: String): Result<Any?> = when (variant) {
        14 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.passwordChange.d_2(this, processId, null, 2))
        16 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.login.c_2(this, processId, null, 2))
        else -> x8.g1_2.e(ru.evtatia.sdk.auth.api.registrationV2.b_2(this, processId, null, 2))
    }

    /**
     * Builds a simple type for a Java class or type-parameter reference. The classifier becomes a
     * type constructor, nullability is chosen from the attributes, and type arguments are produced
     * as raw projections, mapped one by one, or replaced with error types. Returns null only when
     * a type parameter cannot be resolved. Unknown or missing classes throw.
     */
    fun computeSimpleClassifierType(javaType: jd.q_2, attributes: rd.a_2, lowerResult: te.z_2?): te.z_2? {
        val usage = attributes.a
        val flexibility = attributes.b
        val forAnnotation = attributes.d
        val context = first as e3.y_2
        val components = context.b as pd.a_2
        // When `lowerResult` is given, its attributes are reused, so the lower and upper bounds
        // share the same annotations.
        val typeAttributes = lowerResult?.u0() ?: te.c_2.B(pd.c_2(context, javaType, false))
        val classifier = javaType.b ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        val typeConstructor: te.k0_2?
        if (classifier is jd.o_2) {
            val fqName = classifier.c() ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var descriptor: dd.e_2?
            if (forAnnotation && fqName == rd.d_2.a) {
                val reflectionTypes = components.p
                val property = ad.n_2.e[0]
                val name = ce.f_2.e(h1.a_2.z(property.name))
                val classifierDescriptor = ((reflectionTypes.b as yb.i_2).value as me.o_2).g(name, ld.c_2.FROM_REFLECTION)
                descriptor = classifierDescriptor as? dd.e_2
                if (descriptor == null) {
                    val notFoundClasses = reflectionTypes.a
                    val reflectPackage = ad.p.i
                    descriptor = notFoundClasses.E(ce.b_2(reflectPackage, name), listOf(1))
                }
            } else {
                descriptor = cd.e_2.b(fqName, components.o.j())
                if (descriptor != null) {
                    val mutableToReadOnly = cd.d_2.k
                    // Applies only to descriptors that are keys of `mutableToReadOnly`. For a
                    // flexible lower bound or a supertype usage the descriptor is always replaced
                    // with `cd.e_2.a(descriptor)`. Otherwise it is replaced only when the last
                    // argument is a bounded wildcard whose first reflective upper bound is Object
                    // and the matching parameter's variance is neither null nor OUT.
                    if (mutableToReadOnly.containsKey(fe.d_2.g(descriptor))) {
                        if (flexibility != rd.b_2.FLEXIBLE_LOWER_BOUND && usage != te.s0_2.SUPERTYPE) {
                            val lastArgument = zb.n_2.y0(javaType.c()) as td.d_2?
                            val wildcard = lastArgument as? jd.e0_2
                            if (wildcard != null && wildcard.c() != null) {
                                val upperBounds = wildcard.a.upperBounds
                                if (zb.l_2.u0(upperBounds) == Any::class.java) {
                                    val readOnlyFqName = mutableToReadOnly[fe.d_2.g(descriptor)] as ce.c_2?
                                        ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
                                    val parameters = je.d_2.e(descriptor).i(readOnlyFqName).r().getParameters()
                                    val lastParameter = zb.n_2.y0(parameters) as dd.t0_2?
                                    if (lastParameter != null) {
                                        val variance = lastParameter.E()
                                        if (variance != null && variance != te.x0.OUT_VARIANCE) {
                                            descriptor = cd.e_2.a(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = cd.e_2.a(descriptor)
                        }
                    }
                }
            }
            // A descriptor still missing after the built-in lookup comes from the module resolver.
            // An unset resolver throws an uninitialized-property exception.
            if (descriptor == null) {
                val moduleClassResolver = components.k
                val resolver = moduleClassResolver.b as o8.d_2?
                if (resolver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resolver")
                    throw NullPointerException()
                }
                descriptor = resolver.A(classifier)
            }
            typeConstructor = descriptor?.r() ?: throw UnsupportedOperationException("Type not found: " + javaType.a)
        } else {
            if (classifier !is jd.c0_2) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            // Type parameters are resolved through the resolver in `second`. A null answer makes
            // the method return null below.
            typeConstructor = (second as pd.e_2).a(classifier)?.r()
        }
        if (typeConstructor == null) {
            return null
        }
        // The type is non-nullable for a flexible lower bound, for annotation use and for
        // supertype usage, and nullable otherwise. Example: a plain COMMON usage with a flexible
        // upper bound gives true.
        val isNullable = !(flexibility == rd.b_2.FLEXIBLE_LOWER_BOUND || forAnnotation || usage == te.s0_2.SUPERTYPE)
        // When building an upper bound for the same constructor as the lower one, and the type is
        // not raw, the lower result is reused through `C0_2(true)` instead of rebuilding its
        // arguments.
        if (lowerResult != null && lowerResult.v0() == typeConstructor && !javaType.d() && isNullable) {
            return lowerResult.C0_2(true)
        }
        // Raw means the Java type is raw, or it has no arguments while the constructor has
        // parameters. Example: a bare `List` with 0 arguments against 1 parameter is treated as
        // raw. A type with 0 arguments against 0 parameters is not.
        var treatAsRaw = true
        if (!javaType.d()) {
            if (javaType.c().isEmpty()) {
                if (typeConstructor.getParameters().isEmpty()) {
                    treatAsRaw = false
                }
            } else {
                treatAsRaw = false
            }
        }
        val parameters: List<*> = typeConstructor.getParameters()
        val arguments: List<*>
        if (treatAsRaw) {
            val result = ArrayList<Any?>(zb.o_2.Q(parameters, 10))
            arguments = result
            for (item in parameters) {
                val parameter = item as dd.t0_2
                // For each parameter, `x_2.r` chooses between a projection from `te.u0_2.k` and an
                // erased upper bound. The erased bound is wrapped in a lazily computed type backed
                // by the storage manager, so it is not built until it is needed.
                val argument: te.n0_2 = if (ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.r(parameter, null, attributes.e)) {
                    te.u0_2.k(parameter, attributes)
                } else {
                    val storageManager = components.a
                    val erasedUpperBound = rd.c_2(this, parameter, attributes, typeConstructor, javaType)
                    val lazyType = te.x_2(storageManager, erasedUpperBound)
                    rd.e_2.a(parameter, rd.a_2.a(attributes, null, javaType.d(), null, null, 59), third as ru.fp.sdk.corext.nj, lazyType)
                }
                result.add(argument)
            }
        } else if (parameters.size == javaType.c().size) {
            val indexedArguments = zb.n_2.a1(javaType.c())
            val result = ArrayList<Any?>(zb.o_2.Q(indexedArguments, 10))
            for (entry in indexedArguments) {
                val indexed = entry as zb.y_2
                val index = indexed.a
                val typeArgument = indexed.b as td.d_2?
                parameters.size
                val parameter = parameters[index] as dd.t0_2
                val argumentAttributes = x8.g1_2.U(te.s0_2.COMMON, false, null, 7)
                val argument: te.n0_2
                if (typeArgument is jd.e0_2) {
                    val bound = typeArgument.c()
                    val upperBounds = typeArgument.a.upperBounds
                    // A wildcard whose first upper bound is not Object is treated as OUT, and one
                    // whose upper bound is Object as IN. The bound is used only if the parameter
                    // is invariant or declares that same variance. Otherwise a projection from
                    // `te.u0_2.k` is used.
                    val variance = if (zb.l_2.u0(upperBounds) != Any::class.java) {
                        te.x0.OUT_VARIANCE
                    } else {
                        te.x0.IN_VARIANCE
                    }
                    if (bound != null && (parameter.E() == te.x0.INVARIANT || variance == parameter.E())) {
                        if (typeArgument.c() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        var enhancedAnnotation: ed.b_2? = null
                        // Takes the first annotation on the wildcard whose name is listed in
                        // `md.q_2.b` and appends it to the bound type's own annotations.
                        outer@ for (annotation in pd.c_2(context, typeArgument, false)) {
                            val candidate = annotation as ed.b_2
                            for (annotationName in md.q_2.b) {
                                if (candidate.a() == annotationName) {
                                    enhancedAnnotation = candidate
                                    break@outer
                                }
                            }
                        }
                        var type = transformJavaType(bound, x8.g1_2.U(te.s0_2.COMMON, false, null, 7))
                        if (enhancedAnnotation != null) {
                            val combined = zb.n_2.E0(type.annotations, enhancedAnnotation)
                            val merged: ed.h_2 = if (combined.isEmpty()) ed.g_2.a else ed.i_2(0, combined)
                            type = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.y(type, merged)
                        }
                        argument = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.g(type, variance, parameter)
                    } else {
                        argument = te.u0_2.k(parameter, argumentAttributes)
                    }
                } else {
                    // A non-wildcard argument is always used as an invariant projection of its
                    // transformed type.
                    val variance = te.x0.INVARIANT
                    val type = transformJavaType(typeArgument, argumentAttributes)
                    argument = te.e0_2(type, variance)
                }
                result.add(argument)
            }
            arguments = zb.n_2.V0(result)
        } else {
            // When the counts differ, every parameter gets an error type named after it. Example:
            // a type written with 1 argument against 2 parameters yields 2 error arguments.
            val result = ArrayList<Any?>(zb.o_2.Q(parameters, 10))
            for (item in parameters) {
                val descriptor: dd.k_2 = item as dd.t0_2
                val errorType = ve.l_2.c(ve.k_2.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, descriptor.getName().b())
                result.add(te.e0_2(errorType))
            }
            arguments = zb.n_2.V0(result)
        }
        return te.c_2.t(arguments, typeAttributes, typeConstructor, isNullable)
    }

    /**
     * True only when the item has a non-null `h` and is contained in the first or second group.
     * The third group is not consulted.
     */
    fun isTracked(item: t2.f0_2): Boolean {
        val noParent = item.h == null
        val contained = ((first as l8.c_2).b as t2.z1_2).contains(item) || ((second as l8.c_2).b as t2.z1_2).contains(item)
        return !noParent && contained
    }

    /**
     * Always uses the password-change class with selector 3, whatever the variant.
     */
    suspend fun finishProcessRequest(processId: String): Result<Any?> {
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.passwordChange.d_2(this, processId, null, 3))
    }

    /**
     * Returns (0, 0, width, height) when the root's width is usable. Width is rejected when `h()`
     * is true or its unit is 9, 2 or 3, and height is rejected by the same tests. A missing height
     * follows the viewBox ratio, or equals the width when there is no viewBox. Anything else
     * returns the sentinel box (-1, -1, -1, -1). Example: width 200, no height, viewBox d=100 and
     * e=50 gives 50 * 200 / 100 = 100.
     */
    fun documentBox(): a2.a_2 {
        val root = first as u8.s0_2
        val width = root.r
        val height = root.s
        if (width != null && !width.h()) {
            val widthUnit = width.b
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                val widthValue = width.c()
                val heightValue: Float
                if (height != null) {
                    if (height.h() || height.b == 9 || height.b == 2 || height.b == 3) {
                        return a2.a_2(-1f, -1f, -1f, -1f)
                    }
                    heightValue = height.c()
                } else {
                    val viewBox = (first as u8.s0_2).o
                    heightValue = if (viewBox != null) viewBox.e * widthValue / viewBox.d else widthValue
                }
                return a2.a_2(0f, 0f, widthValue, heightValue)
            }
        }
        return a2.a_2(-1f, -1f, -1f, -1f)
    }

    /**
     * True when at least one of the three groups is non-empty.
     */
    fun hasPending(): Boolean {
        return !(((first as l8.c_2).b as t2.z1_2).isEmpty() && ((third as l8.c_2).b as t2.z1_2).isEmpty()
                && ((second as l8.c_2).b as t2.z1_2).isEmpty())
    }

    /**
     * Resolves a reference such as `"#logo"` (quoted or not) to the element with id `logo`.
     * Matching outer quotes are stripped and their escaped quotes restored, backslash-newline
     * pairs are removed, and `\A` becomes a newline. A leading `#` followed by at least one
     * character is required. Anything else returns null.
     */
    fun getElementById(reference: String?): u8.x0? {
        var value = reference
        if (value != null) {
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length - 1).replace("\\\"", "\"")
            } else if (value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length - 1).replace("\\'", "'")
            }
            val unescaped = value.replace("\\\n", "").replace("\\A", "\n")
            if (unescaped.length > 1 && unescaped.startsWith("#")) {
                val id = unescaped.substring(1)
                val cache = third as HashMap<String, u8.x0?>
                if (id.length != 0) {
                    // The root is matched before the cache is checked, so a root id never enters
                    // the cache.
                    if (id == (first as u8.s0_2).c) {
                        return first as u8.s0_2
                    }
                    // Misses are cached too, as null values, so `containsKey` rather than a null
                    // check decides whether a cached answer exists.
                    if (cache.containsKey(id)) {
                        return cache[id]
                    }
                    val element = findElementById(first as u8.s0_2, id)
                    cache[id] = element
                    return element
                }
            }
        }
        return null
    }

    /**
     * Primitive component types other than void become the matching primitive array type, with
     * both sets of annotations merged. That type is returned as is for annotation use, and
     * otherwise as a flexible pair with its `C0_2(true)` form. Other component types are
     * transformed first and wrapped with the array constructor.
     */
    fun transformArrayType(arrayType: jd.i_2, attributes: rd.a_2, isVararg: Boolean): te.w0_2 {
        val context = first as e3.y_2
        val components = context.b as pd.a_2
        val forAnnotation = attributes.d
        val componentType = arrayType.b
        val primitiveComponent = componentType as? jd.z_2
        val primitive: ad.k_2? = if (primitiveComponent != null && primitiveComponent.a != Void.TYPE) {
            ke.c_2.b(primitiveComponent.a.name).d()
        } else {
            null
        }
        val annotations = pd.c_2(context, arrayType, true)
        if (primitive != null) {
            val type = components.o.j().q(primitive)
            val combined = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.y(type, ed.i_2(arrayOf<ed.h_2>(type.annotations, annotations)))
            val simpleType = combined as te.z_2
            if (forAnnotation) {
                return simpleType
            }
            return te.c_2.e(simpleType, simpleType.C0_2(true))
        }
        val elementType = transformJavaType(componentType, x8.g1_2.U(te.s0_2.COMMON, forAnnotation, null, 6))
        if (forAnnotation) {
            // In annotations only a vararg array gets OUT variance. Outside annotations the pair
            // is an INVARIANT lower bound and an OUT upper bound passed through `C0_2(true)`.
            val variance = if (isVararg) te.x0.OUT_VARIANCE else te.x0.INVARIANT
            return components.o.j().h(variance, elementType, annotations)
        }
        return te.c_2.e(
            components.o.j().h(te.x0.INVARIANT, elementType, annotations),
            components.o.j().h(te.x0.OUT_VARIANCE, elementType, annotations).C0_2(true)
        )
    }

    /**
     * Dispatches on the kind of Java type. The order of the checks matters only for the final null
     * case, where null yields `m()` and any other unlisted kind throws.
     */
    fun transformJavaType(javaType: td.d_2?, attributes: rd.a_2): te.v_2 {
        val components = (first as e3.y_2).b as pd.a_2
        if (javaType is jd.z_2) {
            val typeClass = javaType.a
            var primitive: ad.k_2? = null
            if (typeClass != Void.TYPE) {
                primitive = ke.c_2.b(typeClass.name).d()
            }
            if (primitive != null) {
                return components.o.j().s(primitive)
            }
            // Void has no primitive descriptor, so it maps to `w()` instead.
            return components.o.j().w()
        }
        if (javaType is jd.q_2) {
            val nullableAllowed = !attributes.d && attributes.a != te.s0_2.SUPERTYPE
            val reflectType = javaType.a
            val isRaw = javaType.d()
            // A non-raw type that cannot be nullable needs only one simple type. Every other case
            // builds a lower and an upper bound.
            if (!isRaw && !nullableAllowed) {
                val simpleType = computeSimpleClassifierType(javaType, attributes, null)
                if (simpleType != null) {
                    return simpleType
                }
                return ve.l_2.c(ve.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            }
            // The lower bound is built first because the upper-bound call takes it as
            // `lowerResult` and may reuse it. The attribute copies differ only in the flexibility
            // flag.
            val lower = computeSimpleClassifierType(javaType, rd.a_2.a(attributes, rd.b_2.FLEXIBLE_LOWER_BOUND, false, null, null, 61), null)
                ?: return ve.l_2.c(ve.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            val upper = computeSimpleClassifierType(javaType, rd.a_2.a(attributes, rd.b_2.FLEXIBLE_UPPER_BOUND, false, null, null, 61), lower)
                ?: return ve.l_2.c(ve.k_2.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            // Raw types are wrapped by `rd.h_2`. Other types form a flexible pair through
            // `te.c_2.e`.
            if (isRaw) {
                return rd.h_2(lower, upper)
            }
            return te.c_2.e(lower, upper)
        }
        if (javaType is jd.i_2) {
            return transformArrayType(javaType, attributes, false)
        }
        if (javaType is jd.e0_2) {
            // A bounded wildcard is transformed as its bound with the same attributes. An
            // unbounded wildcard maps to `m()`.
            val bound = javaType.c()
            if (bound != null) {
                return transformJavaType(bound, attributes)
            }
            return components.o.j().m()
        }
        if (javaType != null) {
            throw UnsupportedOperationException("Unsupported type: $javaType")
        }
        return components.o.j().m()
    }

    fun removeListener() {
        // Removes the lambda in `third` from the list stored under the key in `second`. The list
        // is written back through `m` only when it still has entries after the removal.
        val registry = first as t.h0_2
        val key = second as String
        val listeners = registry.k(key) as MutableList<Any?>?
        listeners?.remove(third as () -> Any?)
        if (listeners != null && !listeners.isEmpty()) {
            registry.m(key, listeners)
        }
    }

    /**
     * Reports true as soon as any current network has capability 12. This is the same test
     * `onConnectivityChange` uses, but without an override for the event network.
     */
    override fun a(): Boolean {
        val manager = first as ConnectivityManager
        for (network in manager.allNetworks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(12)) {
                return true
            }
        }
        return false
    }

    suspend fun register(request: ba.e0_2): Result<Any?> {
        // Uses `q7_2` with selector 1 and returns the wrapped result from `x8.g1_2.e`.
        return x8.g1_2.e(q7_2(this, request, null, 1))
    }

    /**
     * Variant 14 uses selector 4 and every other variant uses 5.
     */
    suspend fun startProcess(): Result<Any?> = when (variant) {
        14 -> x8.g1_2.e(a1.g6_2(this, null, 4))
        else -> x8.g1_2.e(a1.g6_2(this, null, 5))
    }

    suspend fun sendProcessRequest(processId: String): Result<Any?> = when (variant) {
        // Selector 0 marks the send operation for the flow the variant picks.
        14 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.passwordChange.d_2(this, processId, null, 0))
        15 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.e_2(this, processId, null, 0))
        16 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.login.c_2(this, processId, null, 0))
        17 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.passwordRecovery.e_2(this, processId, null, 0))
        else -> x8.g1_2.e(ru.evtatia.sdk.auth.api.registrationV2.b_2(this, processId, null, 0))
    }

    suspend fun confirmRegistration(processId: String, value: String): Result<Any?> {
        // Passes `value` ahead of `processId` to `h_2`, with selector 0.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.registrationV2.h_2(this, value, processId, null, 0))
    }

    suspend fun completeRegistration(processId: String, firstValue: String, secondValue: String): Result<Any?> {
        // The process id and both values are passed straight to `k_2`, which takes no selector.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.registrationV2.k_2(this, processId, firstValue, secondValue, null))
    }

    suspend fun passwordChangeConfirmEmail(processId: String, request: PasswordChangeConfirmEmailRequest): Result<Any?> {
        // Selectors 26 to 29 on `a1.f6_2` tell the four password-change steps apart.
        return x8.g1_2.e(a1.f6_2(this, processId, request, null, 26))
    }

    suspend fun passwordChangeConfirmPhone(processId: String, request: PasswordChangeConfirmPhoneRequest): Result<Any?> {
        return x8.g1_2.e(a1.f6_2(this, processId, request, null, 27))
    }

    suspend fun passwordChangeEnterPassword(processId: String, request: PasswordChangeEnterPasswordRequest): Result<Any?> {
        return x8.g1_2.e(a1.f6_2(this, processId, request, null, 28))
    }

    suspend fun passwordChangeSetPassword(processId: String, request: PasswordChangeSetPasswordRequest): Result<Any?> {
        return x8.g1_2.e(a1.f6_2(this, processId, request, null, 29))
    }

    suspend fun phoneChangeConfirmPhone(processId: String, request: PhoneChangeConfirmPhoneRequest): Result<Any?> {
        // `phoneChange.c_2` serves phone change (selectors 0 and 1) as well as the login steps (8
        // to 13) and password-recovery steps (14 to 18), so the selector alone decides which
        // request runs.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 0))
    }

    suspend fun phoneChangeSetPhone(processId: String, request: PhoneChangeSetPhoneRequest): Result<Any?> {
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 1))
    }

    suspend fun loginChooseAccount(processId: String, request: LoginChooseAccountRequest): Result<Any?> {
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 8))
    }

    suspend fun loginConfirmEmail(processId: String, request: LoginConfirmEmailRequest): Result<Any?> {
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 9))
    }

    suspend fun loginConfirmPhone(processId: String, request: LoginConfirmPhoneRequest): Result<Any?> {
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 10))
    }

    override fun onFailure(call: Call, e: IOException) {
        // Every transport failure resumes the coroutine with `ApiNetworkError`. The exception
        // itself is never passed on.
        val continuation = first as Continuation<Any?>
        e.message
        continuation.resume(ApiNetworkError())
    }

    override fun onResponse(call: Call, response: Response) {
        // The response and its status code are stored in the shared refs first, so the suspended
        // caller can read them once resumed. The error result is built up front so the failure
        // paths below can return it.
        val continuation = first as Continuation<Any?>
        NetworkLogger.logResponse(response)
        val responseRef = third as Ref.ObjectRef<Any?>
        responseRef.element = response
        (second as Ref.IntRef).element = response.code
        val errorResult = ba.d0_2(response, 12)
        DebugLog.log("EVENT!!!_IS_SUCCESS --- " + response.isSuccessful, priority = 3)
        if (response.isSuccessful) {
            val headers = response.headers
            val body = response.body
            if (body != null) {
                val source = body.source()
                if (source != null) {
                    // Asks the source to buffer the whole body, so `source.buffer` holds all of it
                    // before decoding.
                    source.request(Long.MAX_VALUE)
                    var buffer = source.buffer
                    if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                        // For gzip content the compressed buffer is read through `GzipSource` into
                        // a fresh Buffer. `use` closes the gzip source afterwards.
                        GzipSource(buffer).use { gzipSource ->
                            buffer = Buffer()
                            buffer.writeAll(gzipSource)
                        }
                    }
                    val contentType = body.contentType()
                    // Uses the charset declared in Content-Type and falls back to UTF-8 when none
                    // is given.
                    val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                    val json = buffer.readString(charset)
                    val parsed: Result<Any?> = runCatching {
                        JsonParser.fromJson(ExchangeTokenResponseDto::class.java, json)
                    }
                    val dto = parsed.getOrNull()
                    // A parse failure and a null result are both logged, and both end in the error
                    // result below.
                    if (parsed.isFailure || dto == null) {
                        Log.w("PARSER", "Gson couldn't deserialize " + ExchangeTokenResponseDto::class.java.toString()
                                + " \nCause: " + parsed.exceptionOrNull())
                    }
                    if (dto == null) {
                        continuation.resume(errorResult.invoke())
                        return
                    }
                    // This is the response stored earlier, so its body is closed only after the
                    // JSON has been read out of the buffer.
                    val previous = responseRef.element as Response?
                    previous?.body?.close()
                    continuation.resume(ApiSuccess(dto))
                }
            }
            return
        }
        // Any non-2xx response resumes with the error result without reading the body.
        continuation.resume(errorResult.invoke())
    }

    suspend fun loginEnterIdentifier(processId: String, request: LoginEnterIdentifierRequest): Result<Any?> {
        // Selector 11 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 11))
    }

    suspend fun loginEnterOauthCode(processId: String, request: LoginEnterOauthCodeRequest): Result<Any?> {
        // Selector 12 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 12))
    }

    suspend fun loginEnterPassword(processId: String, request: LoginEnterPasswordRequest): Result<Any?> {
        // Selector 13 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 13))
    }

    suspend fun passwordRecoveryChooseAccount(processId: String, request: PasswordRecoveryChooseAccountRequest): Result<Any?> {
        // Selector 14 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 14))
    }

    /**
     * Unregisters the same callback object the variant-26 constructor registered, which it finds
     * in `third`.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(third as i7.d_2)
    }

    suspend fun passwordRecoveryConfirmEmail(processId: String, request: PasswordRecoveryConfirmEmailRequest): Result<Any?> {
        // Selector 15 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 15))
    }

    override fun toString(): String {
        // Variant 21 prints uri, action and mimetype in that order, leaving out null fields, for
        // example `NavDeepLinkRequest{ uri=x action=y }`. Variant 27 prints the number of
        // self-references in `third` (0 when null), then each class name from this link up to the
        // root. Example: a chain C→B→A prints `[ClassStack (self-refs: 0) C B A]`.
        when (variant) {
            21 -> {
                val mimeType = third as String?
                val action = second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            27 -> {
                val builder = StringBuilder("[ClassStack (self-refs: ")
                val selfRefs = third as ArrayList<*>?
                builder.append(if (selfRefs == null) "0" else selfRefs.size.toString())
                builder.append(')')
                var current: PaymentApiClient? = this
                while (current != null) {
                    builder.append(' ')
                    builder.append((current.second as Class<*>).name)
                    current = current.first as PaymentApiClient?
                }
                return builder.append(']').toString()
            }
            else -> return super.toString()
        }
    }

    suspend fun passwordRecoveryConfirmPhone(processId: String, request: PasswordRecoveryConfirmPhoneRequest): Result<Any?> {
        // Selector 16 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 16))
    }

    suspend fun passwordRecoveryEnterPhone(processId: String, request: PasswordRecoveryEnterPhoneRequest): Result<Any?> {
        // Selector 17 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 17))
    }

    suspend fun passwordRecoverySetPassword(processId: String, request: PasswordRecoverySetPasswordRequest): Result<Any?> {
        // Selector 18 on `phoneChange.c_2`.
        return x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, processId, request, null, 18))
    }

    suspend fun login(request: LoginRequest): Result<Any?> {
        // Uses `b1.k_2` with selector 10. `passwordRecoveryIdentifier` uses the same class with
        // 11.
        return x8.g1_2.e(b1.k_2(this, request, null, 10))
    }

    suspend fun passwordRecoveryIdentifier(request: PasswordRecoveryIdentifierRequest): Result<Any?> {
        return x8.g1_2.e(b1.k_2(this, request, null, 11))
    }

    /**
     * Variant 10 returns `first` as the finished header value. Every other variant, 14 included,
     * combines the `Bearer ` prefix with the token in `second` through `pb.c_2.g`.
     */
    fun authorizationHeader(): String? = when (variant) {
        10 -> first as String?
        14 -> pb.c_2.g("Bearer ", second as String?)
        else -> pb.c_2.g("Bearer ", second as String?)
    }
}
