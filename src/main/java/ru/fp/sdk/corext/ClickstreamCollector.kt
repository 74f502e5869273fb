/*
 * Bundles many unrelated roles into one class, and the kind code set by each constructor decides
 * what the untyped slots first and second hold. The roles are Retrofit callback and call-adapter
 * plumbing, auth and enrollment process calls, a clickstream device id and event enricher, a
 * retrying identifier login, a string-to-int id table, a pending-entry drain, layout-node dispatch
 * and type-parameter erasure helpers. Each method casts first and second to the types its role
 * expects, so it only works on an instance built by the matching constructor; other pairings fail
 * with ClassCastException. idFor, deviceId and track take locks, drainPending loops on pending.k,
 * and the other methods do not synchronize.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.cardview.widget.CardView
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import app.spay.r10
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmEmailRequest
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeEnterPasswordRequest
import ru.evtatia.sdk.auth.api.account.emailChange.method.EmailChangeSetEmailRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.method.SocialAccountRequest
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.cryptogramAuth.CryptogramAuthRepository
import ru.evtatia.sdk.auth.api.cryptogramAuth.method.CryptogramAuthRequest
import ru.evtatia.sdk.auth.api.cryptogramAuth.method.CryptogramAuthValidateRequest
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentConfirmEmailRequest
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentRequest
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSetEmailRequest
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSetPasswordRequest
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSetPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.oauth.OauthV2Repository
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.yoopinning.PinningHelper

/**
 * kind is fixed at construction, while first and second are public mutable JvmField slots whose
 * types depend on kind. Implementing several interfaces lets one instance be handed out as a
 * Retrofit callback or adapter, a repository or an analytics logger.
 */
class ClickstreamCollector(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : CryptogramAuthRepository,
    OauthV2Repository,
    AnalyticsLogger,
    Callback<Any?>,
    CallAdapter<Any?, Any?> {

    /**
     * Fills the slots for kinds that need fresh containers rather than caller values. Kinds 22,
     * 26, 27 and 29 get specific containers, and every other kind gets two values built by
     * mf.w0_2.c over an empty list.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            22 -> {
                // Kind 22 built here has no second value; the constructor taking f8.g0_2 also uses
                // kind 22 but fills second with the target.
                first = bb.t_2(0)
                second = null
            }
            // Kind 26 starts with the 16-slot container that dispatch casts first to. second stays
            // null, so dispatch allocates its scratch array on first use.
            26 -> first = e1.e_2(arrayOfNulls<t2.f0_2>(16))
            27 -> {
                // Kind 27 pairs the key table with a counter starting at 0, which idFor uses to
                // hand out ids 0, 1, 2 and so on.
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            29 -> {
                // Kind 29 pairs a 16-slot reference container with a ReferenceQueue.
                first = e1.e_2(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
            else -> {
                // Both slots are built from the same empty list; drainPending reads each of them
                // through value, and reads first through k.
                val empty = emptyList<Any?>()
                first = mf.w0_2.c(empty)
                second = mf.w0_2.c(empty)
            }
        }
    }

    /**
     * Kind 5 keeps the Context in first and puts in second the id stored under deviceId in the
     * preferences file, or an empty string when none is stored; deviceId() fills in the empty case
     * later.
     */
    constructor(context: Context, options: q.s_2) : this(
        5,
        context,
        context.getSharedPreferences("clickstream_lite_prefs_device_id", 0).getString("deviceId", "") ?: "",
    )

    /**
     * Kind 14 keeps the environment, which enterIdentifier reads back from first on every attempt.
     */
    constructor(environment: r10, serverTimeRepository: a0.y3_2) : this(14, environment, serverTimeRepository)

    /**
     * Kind 6 wraps another collector and starts with an empty token, so value() on this kind
     * returns just "Bearer " until second is replaced.
     */
    constructor(deviceIdProvider: ClickstreamCollector) : this(6, deviceIdProvider, "")

    /**
     * Kinds 15 and 16 keep an auth analytics logger, paired with result data or with a process
     * mapper type.
     */
    constructor(analyticsLogger: ru.evtatia.sdk.auth.analytics.AnalyticsLogger, resultData: ResultData) :
        this(15, analyticsLogger, resultData)

    constructor(analyticsLogger: ru.evtatia.sdk.auth.analytics.AnalyticsLogger, processMapperType: uc.d_2) :
        this(16, analyticsLogger, processMapperType)

    /**
     * Kind 20 stores config first and activity second, the order in which createRepository reads
     * them.
     */
    constructor(activity: EntryPointActivity, config: Config) : this(20, config, activity)

    /**
     * Kind 28 puts into first a Lazy built from this instance, which defaultType reads. It puts
     * into second the invocable from the storage manager, which erasedUpperBound calls.
     */
    constructor(options: rd.e_2) : this(28, null, null) {
        val storageManager = se.l_2("Type parameter upper bound erasure results")
        first = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.u(a1.j1_2(this, 26))
        second = storageManager.b(cd.m_2(this, 26))
    }

    /**
     * Kind 23 records the owner and the thread that ran this constructor.
     */
    constructor(owner: Any) : this(23, owner, Thread.currentThread())

    /**
     * Kind 24 keeps the layout node and wraps the initial state with d1.h_2.v; currentState reads
     * that state back through value.
     */
    constructor(layoutNode: t2.f0_2, initial: r2.t0_2) : this(24, layoutNode, d1.h_2.v(initial))

    /**
     * Kind 22 through the primary constructor: update reuses the bb.t_2 in first on every call,
     * and resolve returns the target in second.
     */
    constructor(target: f8.g0_2) : this(22, bb.t_2(0), target)

    /**
     * Kind 21 keeps only the CardView, in second, where setShadowPadding reads it.
     */
    constructor(cardView: CardView) : this(21, null, cardView)

    /**
     * Copies the queued layout nodes into a scratch array and clears the source. It then walks the
     * copy from the last index down to 0 and runs dispatchHierarchy on each node whose Z flag is
     * set. Nodes added to first during the walk are not visited in this pass.
     */
    fun dispatch() {
        val layoutNodes = first as e1.e_2
        layoutNodes.n(t2.n1_2.b)
        var size = layoutNodes.c
        // The array from the previous call is reused when it is big enough; otherwise a new one is
        // made with at least 16 slots. For example, 20 nodes against a 16-slot cache gives a fresh
        // 20-slot array.
        val cached = second as Array<t2.f0_2?>?
        val nodes: Array<t2.f0_2?> =
            if (cached == null || cached.size < size) arrayOfNulls(Math.max(16, size)) else cached
        // second is cleared during the walk, so a nested dispatch allocates its own array instead
        // of sharing this one.
        second = null
        for (i in 0 until size) {
            nodes[i] = layoutNodes.a[i] as t2.f0_2?
        }
        layoutNodes.g()
        // The walk starts at size minus one and runs down to 0, nulling each slot so the cached
        // array holds no nodes between calls.
        size--
        while (-1 < size) {
            // The copy loop filled every slot below size, so the non-null assertion holds.
            val node = nodes[size]!!
            if (node.Z) {
                dispatchHierarchy(node)
            }
            nodes[size] = null
            size--
        }
        // The emptied array is kept for the next call.
        second = nodes
    }

    /**
     * Kind 8 runs the emailChange block and any other kind runs the enrollment block.
     * advanceProcess, unbind, queryProcess and fetchProcess differ only by operation code: 3, 0, 1
     * and 2.
     */
    suspend fun advanceProcess(id: String): Any? = when (kind) {
        8 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.emailChange.d_2(this, id, null, 3))
        else -> x8.g1_2.e(ru.evtatia.sdk.auth.api.enrollment.c_2(this, id, null, 3))
    }

    /**
     * Uses the enrollment block with operation 4 whatever the kind.
     */
    suspend fun finishEnrollment(id: String): Any? =
        x8.g1_2.e(ru.evtatia.sdk.auth.api.enrollment.c_2(this, id, null, 4))

    /**
     * Uses the attribute's own default type when it is set and x_2.z returns a non-null
     * replacement for it. Otherwise it falls back to the Lazy value in first, set up by the kind
     * 28 constructor.
     */
    fun defaultType(typeAttr: rd.a_2): te.w0_2 {
        val defaultType = typeAttr.f
        if (defaultType != null) {
            val replaced = ru.evtatia.sdk.kassa.payments.paymentOptionList.x_2.z(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (first as Lazy<*>).value as ve.i_2
    }

    /**
     * Calls the invocable in second with the type parameter and attributes combined into one
     * te.m0_2 key.
     */
    fun erasedUpperBound(typeParameter: dd.t0_2, typeAttr: rd.a_2): te.v_2 =
        (second as se.e_2).invoke(te.m0_2(typeParameter, typeAttr)) as te.v_2

    /**
     * Returns a stable integer per key. The lock-free read serves keys already present, and the
     * locked section makes two threads racing on a new key receive the same id. For example, the
     * first call for "a" gets 0, the first for "b" gets 1, and later calls for "a" return 0.
     */
    fun idFor(key: String): Int {
        val ids = first as ConcurrentHashMap<String, Int>
        val existing = ids[key]
        if (existing != null) {
            return existing
        }
        synchronized(ids) {
            // Reads again under the lock, because another thread may have added the key between
            // the first read and entering the block.
            val again = ids[key]
            if (again != null) {
                return again
            }
            // The counter advances only when a key is missing under the lock, so ids follow the
            // order in which new keys arrive.
            val id = (second as AtomicInteger).getAndIncrement()
            ids.putIfAbsent(key, id)
            return id
        }
    }

    /**
     * Reads back the state wrapped by the kind 24 constructor.
     */
    fun currentState(): r2.t0_2 = (second as d1.k1_2).value as r2.t0_2

    /**
     * Returns the target stored in second by the kind 22 constructor.
     */
    fun resolve(params: bb.t_2): Any = second as f8.g0_2

    /**
     * Writes all seven inputs into the same bb.t_2 from first on every call instead of allocating
     * a new one, then resolves.
     */
    fun update(a: Float, b: Float, start: Any?, end: Any?, c: Float, d: Float, e: Float): Any {
        val params = first as bb.t_2
        params.a = a
        params.b = b
        params.f = start
        params.g = end
        params.c = c
        params.d = d
        params.e = e
        return resolve(params)
    }

    /**
     * Sets cardView.d to the four given values, then calls CardView.a with each side added to the
     * matching side of cardView.c. For example, left 4 with a content left of 8 passes 12.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = second as CardView
        cardView.d.set(left, top, right, bottom)
        val contentPadding = cardView.c
        CardView.a(
            cardView,
            left + contentPadding.left,
            top + contentPadding.top,
            right + contentPadding.right,
            bottom + contentPadding.bottom,
        )
    }

    // Only the first upper bound of the list is examined.
    fun erasedUpperBounds(substitutor: te.r0_2, upperBounds: List<*>, typeAttr: rd.a_2): Set<te.v_2> {
        // A class bound has its type arguments erased. A type-parameter bound is either replaced
        // by the default type or erased through that parameter's own bounds.
        val bounds = ac.j<te.v_2>()
        val iterator = upperBounds.iterator()
        if (iterator.hasNext()) {
            val upperBound = iterator.next() as te.v_2
            val descriptor = upperBound.v0().a()
            // For a class descriptor, when y0 yields a te.p, its b and c parts are erased
            // separately and recombined by te.c_2.e.
            if (descriptor is dd.e_2) {
                val visited = typeAttr.e
                val unwrapped = upperBound.y0()
                val erased: te.w0_2
                if (unwrapped is te.p) {
                    val lower = replaceArgumentsWithErasure(unwrapped.b, upperBound, visited, substitutor)
                    val upper = replaceArgumentsWithErasure(unwrapped.c, upperBound, visited, substitutor)
                    erased = te.c_2.e(lower, upper)
                } else {
                    if (unwrapped !is te.z_2) {
                        // Any unwrapped form other than te.p or te.z_2 raises
                        // androidx.fragment.app.d0_2.
                        throw androidx.fragment.app.d0_2()
                    }
                    erased = replaceArgumentsWithErasure(unwrapped, upperBound, visited, substitutor)
                }
                // Joins the erased type with the unwrapped original via te.c_2.h and substitutes
                // it in OUT_VARIANCE position before adding it.
                bounds.add(substitutor.g(te.c_2.h(erased, unwrapped), te.x0.OUT_VARIANCE))
            } else if (descriptor is dd.t0_2) {
                val visited = typeAttr.e
                // A type parameter found in typeAttr.e contributes defaultType(typeAttr) instead
                // of its own bounds.
                if (visited != null && visited.contains(descriptor)) {
                    bounds.add(defaultType(typeAttr))
                } else {
                    val descriptorBounds = descriptor.upperBounds
                    // Otherwise recurses with the same substitutor and attributes. For T : U where
                    // U : Number, T's result comes from U's first bound.
                    bounds.addAll(erasedUpperBounds(substitutor, descriptorBounds, typeAttr))
                }
            }
        }
        return ru.evtatia.sdk.kassa.payments.navigation.u_2.l(bounds)
    }

    // Keeps arguments that are not visited and substitute cleanly; others become star projections.
    private fun replaceArgumentsWithErasure(
        type: te.z_2,
        upperBound: te.v_2,
        visited: Set<*>?,
        substitutor: te.r0_2,
    ): te.z_2 {
        // A type whose constructor has no parameters, or whose a() is null, is returned unchanged.
        if (type.v0().parameters.isEmpty() || type.v0().a() == null) {
            return type
        }
        val parameters: List<dd.t0_2> = type.v0().parameters
        // Arguments are matched to parameters by index with getOrNull. A bound with fewer
        // arguments than the type has parameters yields star projections for the rest, and an
        // argument the substitutor maps to null also becomes a star.
        val arguments = parameters.map { parameter ->
            val argument = upperBound.t0().getOrNull(parameter.index) as te.n0_2?
            val isVisited = visited != null && visited.contains(parameter)
            if (argument != null && !isVisited && substitutor.f().d(argument.b()) != null) {
                argument
            } else {
                te.e0_2(parameter)
            }
        }
        // Rebuilds the type with the new argument list through te.c_2.q.
        return te.c_2.q(type, arguments, null, 2)
    }

    /**
     * Runs a1.g6_2 with operation 3; no process id is passed.
     */
    suspend fun startEmailChange(): Any? = x8.g1_2.e(a1.g6_2(this, null, 3))

    /**
     * Wraps the Retrofit call in ih.l_2 with code 1 and the failure mapper from second. The cast
     * requires the incoming call to already be an ih.z_2.
     */
    override fun adapt(call: Call<Any?>): Any? {
        val failureMapper = second as ru.evtatia.sdk.kassa.payments.api.failures.a_2
        return ih.l_2(1, call as ih.z_2, failureMapper)
    }

    /**
     * Kinds 8 and 11 run their process block with operation 0. Any other kind unbinds a card
     * through the handler in first and maps the outcome to one of two payment option list values.
     */
    suspend fun unbind(id: String): Any? = when (kind) {
        8 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.emailChange.d_2(this, id, null, 0))
        11 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.enrollment.c_2(this, id, null, 0))
        else -> {
            val unbindCard = first as ru.evtatia.sdk.kassa.payments.payment.unbindCard.a_2
            // On s_2, the holder in second has its a flag set to false before d_2.a is returned;
            // r_2 maps straight to c_2.a.
            when (unbindCard.a(id) as ru.evtatia.sdk.kassa.payments.model.t_2) {
                is ru.evtatia.sdk.kassa.payments.model.s_2 -> {
                    (second as ru.evtatia.sdk.kassa.payments.payment.c_2 as ru.evtatia.sdk.kassa.payments.payment.d_2).a = false
                    ru.evtatia.sdk.kassa.payments.paymentOptionList.d_2.a
                }
                is ru.evtatia.sdk.kassa.payments.model.r_2 -> ru.evtatia.sdk.kassa.payments.paymentOptionList.c_2.a
            }
        }
    }

    // Retries while the server reports the request as still processing, up to five attempts.
    suspend fun enterIdentifier(identifier: String, processId: String): Any {
        // attempt starts at 1, and the check below returns at attempt 5 at the latest, so at most
        // four waits happen.
        var attempt = 1
        while (attempt < 6) {
            val environment = first as r10
            val result: Result<LoginEnterIdentifierResponse> =
                environment.p(processId, LoginEnterIdentifierRequest(identifier))
            // Only an error response carrying ErrorProcessingRequest is retried. Success, other
            // errors and failed calls return on the attempt where they occur.
            val error = (result.getOrNull() as? LoginEnterIdentifierErrorResponse)?.error
            if (error !is ErrorProcessingRequest || attempt >= 5) {
                val exception = result.exceptionOrNull()
                // A completed call maps a success response to b_2 with its process and an error
                // response to e_2 with its failure. For example, a processing error still present
                // at attempt 5 ends here as e_2.
                if (exception == null) {
                    return when (val response = result.getOrNull() as LoginEnterIdentifierResponse) {
                        is LoginEnterIdentifierSuccessResponse -> ru.evtatia.sdk.auth.login.b_2(response.process)
                        is LoginEnterIdentifierErrorResponse ->
                            ru.evtatia.sdk.auth.login.e_2(response.error.toFailure())
                    }
                }
                // A failed Result passes its exception on as a Failure.
                return ru.evtatia.sdk.auth.login.e_2(exception as Failure)
            }
            // Waits retryAfter, or 0 when it is absent, through jf.b0_2.m before the next attempt;
            // retryAfter 2 passes 2L.
            val retryAfter = error.retryAfter
            jf.b0_2.m(if (retryAfter != null) retryAfter.toLong() else 0L)
            attempt++
        }
        return ru.evtatia.sdk.auth.login.e_2(TechnicalFailure())
    }

    /**
     * Calls the token provider in second on every request instead of keeping a token. Any
     * Exception, from a cast, the provider or the call, becomes a failed Result through x8.u0_2.k.
     */
    override fun createAuthorizationCode(clientId: String): Result<Any> {
        return try {
            val api = first as ru.evtatia.sdk.auth.api.oauth.a_2
            val token = (second as () -> Any?).invoke()
            // The call's result is returned as received, success or failure.
            x8.g1_2.d(api.a("Bearer " + token, ru.evtatia.sdk.auth.api.oauth.domain.a_2(clientId))) as Result<Any>
        } catch (e: Exception) {
            Result.failure(x8.u0_2.k(e))
        }
    }

    /**
     * A transport failure is handed on as a successful Retrofit response whose body is a failed
     * Result, so the wrapped callback only ever receives onResponse from this adapter.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val callback = first as Callback<Any?>
        val resultCall = second as ih.l_2
        callback.onResponse(resultCall, Response.success<Any?>(Result.failure<Any?>(t)))
    }

    /**
     * The email-change confirm, password and setEmail steps share a1.f6_2 and differ only by the
     * codes 21 to 24.
     */
    suspend fun confirmEmail(id: String, request: EmailChangeConfirmEmailRequest): Any? =
        x8.g1_2.e(a1.f6_2(this, id, request, null, 21))

    suspend fun confirmPhone(id: String, request: EmailChangeConfirmPhoneRequest): Any? =
        x8.g1_2.e(a1.f6_2(this, id, request, null, 22))

    suspend fun enterPassword(id: String, request: EmailChangeEnterPasswordRequest): Any? =
        x8.g1_2.e(a1.f6_2(this, id, request, null, 23))

    /**
     * The cryptogram, social-account, linking and enrollment calls share b1.k_2 and differ by the
     * codes 5 to 9.
     */
    override suspend fun getAuthCryptogram(request: CryptogramAuthRequest): Result<Any> =
        x8.g1_2.e(b1.k_2(this, request, null, 7))

    suspend fun setEmail(id: String, request: EmailChangeSetEmailRequest): Any? =
        x8.g1_2.e(a1.f6_2(this, id, request, null, 24))

    /**
     * OAuth code entry and the enrollment confirm and set steps share phoneChange.c_2 with the
     * codes 2 to 7.
     */
    suspend fun enterOauthCode(id: String, request: SocialAccountEnterOauthCodeRequest): Any? =
        x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, id, request, null, 2))

    suspend fun confirmEnrollmentEmail(id: String, request: EnrollmentConfirmEmailRequest): Any? =
        x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, id, request, null, 3))

    suspend fun confirmEnrollmentPhone(id: String, request: EnrollmentConfirmPhoneRequest): Any? =
        x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, id, request, null, 4))

    suspend fun setEnrollmentEmail(id: String, request: EnrollmentSetEmailRequest): Any? =
        x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, id, request, null, 5))

    suspend fun setEnrollmentPassword(id: String, request: EnrollmentSetPasswordRequest): Any? =
        x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, id, request, null, 6))

    suspend fun setEnrollmentPhone(id: String, request: EnrollmentSetPhoneRequest): Any? =
        x8.g1_2.e(ru.evtatia.sdk.auth.api.account.phoneChange.c_2(this, id, request, null, 7))

    /**
     * Waits with jf.b0_2.m(50L), then runs the payload block on the dispatcher from
     * CoroutineDispatchers through jf.b0_2.K.
     */
    suspend fun dispatchDelayed(payload: DelayedPayload): Any? {
        jf.b0_2.m(50L)
        val dispatcher = CoroutineDispatchers.dispatcher.value as jf.w0_2
        return jf.b0_2.K(dispatcher, androidx.lifecycle.z_2(this, payload, null, 16))
    }

    /**
     * Each event makes the handler in first receive an i_2 built from the processType of the route
     * in second.
     */
    override fun onNewEvent(event: AnalyticsEvent) {
        val route = second as AuthRoute.EmailEnter
        (first as zi.h_2).e(ru.evtatia.sdk.auth.email.enter.i_2(route.processType))
    }

    suspend fun requestSocialAccount(request: SocialAccountRequest): Any? =
        x8.g1_2.e(b1.k_2(this, request, null, 6))

    /**
     * A successful HTTP status passes its body, which may be null, as Result.success. Any other
     * status becomes a failure through the mapper held by the adapted call in second, read from
     * its c field.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val callback = first as Callback<Any?>
        val resultCall = second as ih.l_2
        if (response.isSuccessful) {
            val body = response.body()
            callback.onResponse(resultCall, Response.success<Any?>(Result.success(body)))
            return
        }
        val failureMapper = resultCall.c as ru.evtatia.sdk.kassa.payments.api.failures.a_2
        callback.onResponse(resultCall, Response.success<Any?>(Result.failure<Any?>(failureMapper.a(response))))
    }

    suspend fun linkProvider(provider: OauthServiceProvider): Any? =
        x8.g1_2.e(b1.k_2(this, provider, null, 5))

    /**
     * Delegates to the wrapped adapter in first.
     */
    override fun responseType(): Type = (first as CallAdapter<*, *>).responseType()

    suspend fun enroll(request: EnrollmentRequest): Any? =
        x8.g1_2.e(b1.k_2(this, request, null, 9))

    /**
     * Kind 5 hashes the android_id setting with SHA-256 and formats each of the 32 digest bytes as
     * two lowercase hex digits, giving 64 characters. Other kinds prefix the token in second with
     * "Bearer ".
     */
    fun value(): String = when (kind) {
        5 -> {
            val androidId: String = Settings.System.getString((first as Context).contentResolver, "android_id")
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(androidId.toByteArray(StandardCharsets.UTF_8))
            val hash = digest.digest()
            val hexString = StringBuilder()
            for (byte in hash) {
                hexString.append(String.format("%02x", byte))
            }
            // Removes carriage returns, newlines and tabs, then trims.
            Pattern.compile("[\\r\\n\\t]").matcher(hexString.toString()).replaceAll("").trim()
        }
        else -> "Bearer " + (second as String)
    }

    // Picks one entry per key (the earliest one not handled yet) and collapses the pending list atomically.
    fun drainPending(): ArrayList<KeyedEntry>? {
        // selected collects one pick per key; null is returned instead of an empty list.
        val selected = ArrayList<KeyedEntry>()
        val pending = first as mf.h1_2
        var current: Any?
        var remaining: List<*>
        // Reads the pending list, builds its replacement, and repeats while pending.k(current,
        // remaining) returns false, so each retry starts from a fresh value.
        do {
            current = pending.value
            remaining = current as List<*>
            // With an empty pending list, remaining stays the list that was read and nothing is
            // selected, so the method returns null.
            if (remaining.isNotEmpty()) {
                // LinkedHashMap keeps keys in the order they first appear, so picks and the
                // written-back list follow that order.
                val byKey = LinkedHashMap<String, MutableList<KeyedEntry>>()
                for (item in remaining) {
                    val entry = item as KeyedEntry
                    byKey.getOrPut(entry.key) { ArrayList() }.add(entry)
                }
                val kept = ArrayList<KeyedEntry>()
                remaining = kept
                // Ids held in the second holder mark entries as handled.
                val handled = ((second as mf.h1_2).value as Iterable<*>).toSet()
                for ((_, group) in byKey) {
                    // A key with a single entry is picked whether it is handled or not.
                    if (group.size == 1) {
                        val entry = group.first()
                        selected.add(entry)
                        kept.add(entry)
                        continue
                    }
                    val unhandled = group.filter { !handled.contains(it.id) }
                    // When every entry of a key is handled, the earliest of all of them is picked
                    // anyway. For example, entries created at 5 and 3 where only the 3 one is
                    // handled give a pick of 5.
                    val candidates = if (unhandled.isEmpty()) group else unhandled
                    selected.add(candidates.minBy { it.createdAt })
                    // Every entry of the key stays in the written-back list, which holds the same
                    // entries regrouped by key.
                    kept.addAll(group)
                }
            }
        } while (!pending.k(current, remaining))
        return if (selected.isNotEmpty()) selected else null
    }

    /**
     * Builds an OkHttp client for the activity from the host prepared by
     * PinningHelper.prepareCertsHostFromBaseUrl. When an auth token is set, the client also gets
     * an interceptor from b_2 with code 3. A 2FA API on the same host is then wrapped in l8.c_2
     * with code 18.
     */
    fun createRepository(): l8.c_2 {
        val config = first as Config
        val activity = second as EntryPointActivity
        val authToken = config.authToken
        val authInterceptor = if (authToken != null) ru.evtatia.sdk.kassa.payments.http.b_2(authToken, 3) else null
        val client: OkHttpClient = ru.evtatia.sdk.kassa.payments.navigation.u_2.g(
            activity,
            PinningHelper.prepareCertsHostFromBaseUrl(config.host),
            authInterceptor,
        )
        val api: Class2faApi = create2faApi(config.host, client)
        return l8.c_2(api, 18)
    }

    override suspend fun validateAuthCryptogram(request: CryptogramAuthValidateRequest): Result<Any> =
        x8.g1_2.e(b1.k_2(this, request, null, 8))

    // Enriches the event with battery, location, network and operator data before queueing it.
    fun track(event: ru.pellalor.platform.clickstream.clickstreamlite.a_2) {
        // first must be another collector whose second is a q6.c_2 and whose first is an r10
        // holding the send queue.
        val sender = first as ClickstreamCollector
        val collector = sender.second as q6.c_2
        // Every property key and value is cast to String.
        val properties = event.d.entries.map {
            ru.pellalor.platform.clickstream.clickstreamlite.internal.models.d_2(it.key as String, it.value as String)
        }
        val record = ru.pellalor.platform.clickstream.clickstreamlite.internal.models.b_2(event.a, event.b, event.c, properties)
        val environment = collector.b as r10
        val batteryHolder = environment.c as l8.c_2
        // Battery level is scaled to a percentage from the level and scale extras; level 45 of
        // scale 50 gives "90.0". Without an intent the field stays unset.
        val batteryIntent = batteryHolder.b as Intent?
        val batteryLevel = if (batteryIntent != null) {
            ((batteryIntent.getIntExtra("level", -1) * 100).toFloat() /
                (batteryHolder.b as Intent).getIntExtra("scale", -1)).toString()
        } else {
            ""
        }
        if (batteryLevel.isNotEmpty()) {
            record.f = batteryLevel
        }
        val context = environment.b as Context
        // Location is read only with fine or coarse permission granted. Among enabled providers
        // gps is tried first, then network, then passive, and any exception leaves it unset.
        val lastKnownLocation: Location? = try {
            if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ||
                context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0
            ) {
                val locationManager = context.getSystemService("location") as LocationManager?
                if (locationManager != null) {
                    (if (locationManager.isProviderEnabled("gps")) locationManager.getLastKnownLocation("gps") else null)
                        ?: (if (locationManager.isProviderEnabled("network")) locationManager.getLastKnownLocation("network") else null)
                        ?: (if (locationManager.isProviderEnabled("passive")) locationManager.getLastKnownLocation("passive") else null)
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        if (lastKnownLocation != null) {
            record.c = lastKnownLocation.latitude.toString()
            record.d = lastKnownLocation.longitude.toString()
        }
        val networkType = (environment.d as bz.c1_2).a()
        if (networkType.isNotEmpty()) {
            record.g = networkType
        }
        val network = environment.d as bz.c1_2
        // The source of the IP depends on the network type: WIFI reads the connection info from
        // WifiManager, CELLULAR takes a network interface address, and any other type gives none.
        val ipAddress: String? = when (network.a()) {
            "WIFI" -> {
                val wifiManager = network.a.getSystemService("wifi") as WifiManager?
                var connectionInfo: WifiInfo? = null
                if (wifiManager != null) {
                    val permitted = try {
                        network.a.checkSelfPermission("android.permission.ACCESS_WIFI_STATE") == 0
                    } catch (e: Exception) {
                        false
                    }
                    if (permitted) {
                        connectionInfo = try {
                            wifiManager.connectionInfo
                        } catch (e: SecurityException) {
                            null
                        }
                    }
                }
                if (connectionInfo != null) {
                    // The low byte is printed first, so 0x0100A8C0 prints as 192.168.0.1.
                    val ip = connectionInfo.ipAddress
                    "${ip and 0xff}.${(ip shr 8) and 0xff}.${(ip shr 16) and 0xff}.${(ip shr 24) and 0xff}"
                } else {
                    null
                }
            }
            "CELLULAR" -> try {
                var found: String? = null
                val interfaces = NetworkInterface.getNetworkInterfaces()
                if (interfaces != null) {
                    search@ while (interfaces.hasMoreElements()) {
                        val addresses = interfaces.nextElement().inetAddresses
                        while (addresses.hasMoreElements()) {
                            val address = addresses.nextElement()
                            if (!address.isLoopbackAddress) {
                                // The first non-loopback address across all interfaces wins,
                                // whether IPv4 or IPv6.
                                found = address.hostAddress
                                break@search
                            }
                        }
                    }
                }
                found
            } catch (e: SocketException) {
                null
            }
            else -> null
        }
        val ip = ipAddress ?: ""
        if (ip.isNotEmpty()) {
            record.h = ip
        }
        val telephony = environment.d as bz.c1_2
        // The operator name is read only with READ_PHONE_STATE granted; without it, or without a
        // TelephonyManager, the field stays unset.
        val operatorName: String = if (telephony.a.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            val telephonyManager = telephony.a.getSystemService("phone") as TelephonyManager?
            telephonyManager?.networkOperatorName ?: ""
        } else {
            ""
        }
        if (operatorName.isNotEmpty()) {
            record.e = operatorName
        }
        val queue = (sender.first as r10).b as a1.u_2
        // Adds the record under the queue's lock. queue.r() is called at once when the record's b
        // is "sensitive", otherwise once ten or more records are buffered, so the tenth ordinary
        // record triggers it.
        synchronized(queue.d) {
            (queue.c as ArrayList<Any?>).add(record)
            if (record.b == "sensitive") {
                queue.r()
            } else if ((queue.c as ArrayList<*>).size >= 10) {
                queue.r()
            }
        }
    }

    /**
     * Runs operation 1 of the same two block families, chosen by kind.
     */
    suspend fun queryProcess(id: String): Any? = when (kind) {
        8 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.emailChange.d_2(this, id, null, 1))
        else -> x8.g1_2.e(ru.evtatia.sdk.auth.api.enrollment.c_2(this, id, null, 1))
    }

    /**
     * Double-checked locking on this instance makes value() run once per instance when no id was
     * stored. The result is kept in second and written back to the preferences with apply.
     */
    fun deviceId(): String {
        if ((second as String).isEmpty()) {
            synchronized(this) {
                if ((second as String).isEmpty()) {
                    val id = value()
                    second = id
                    val context = first as Context
                    context.getSharedPreferences("clickstream_lite_prefs_device_id", 0).edit()
                        .putString("deviceId", id)
                        .apply()
                }
            }
        }
        return second as String
    }

    /**
     * Runs operation 2 of the same two block families, chosen by kind.
     */
    suspend fun fetchProcess(id: String): Any? = when (kind) {
        8 -> x8.g1_2.e(ru.evtatia.sdk.auth.api.account.emailChange.d_2(this, id, null, 2))
        else -> x8.g1_2.e(ru.evtatia.sdk.auth.api.enrollment.c_2(this, id, null, 2))
    }

    companion object {
        @JvmStatic
        fun createAttributes(list: List<*>): te.g0_2 {
            // An empty list returns the shared te.g0_2.c rather than building a new one.
            if (list.isEmpty()) {
                return te.g0_2.c
            }
            return te.g0_2(list)
        }

        // Notifies position-aware nodes of the subtree that still wait for a positioning callback.
        @JvmStatic
        fun dispatchHierarchy(layoutNode: t2.f0_2) {
            // When c0 is 0, the node and its whole subtree are skipped.
            if (layoutNode.c0 > 0) {
                // The node itself is notified only when it is Idle, p(), q() and d0 are all false,
                // and I() is true. Its children are visited even when these checks fail.
                if (layoutNode.G.d == t2.b0_2.Idle && !layoutNode.p() && !layoutNode.q() && !layoutNode.d0 && layoutNode.I()) {
                    val head = layoutNode.F.g as u1.p
                    // The 0x100 bit is tested on head.d before walking and on each node's d to end
                    // the walk once the bit is clear.
                    if ((head.d and 0x100) != 0) {
                        var node: u1.p? = head
                        while (node != null) {
                            if ((node.c and 0x100) != 0) {
                                var current: u1.p? = node
                                var stack: e1.e_2? = null
                                while (current != null) {
                                    // t2.o_2 nodes receive y0 with t2.l_2.v(positioned, 256); 256
                                    // is the same 0x100 bit tested throughout.
                                    if (current is t2.o_2) {
                                        val positioned = current
                                        positioned.y0(t2.l_2.v(positioned, 256))
                                    } else if ((current.c and 0x100) != 0 && current is t2.k_2) {
                                        // Delegates of a t2.k_2 that carry the bit are scanned. A
                                        // single match is followed directly, while two or more are
                                        // pushed onto a stack created with 16 slots, together with
                                        // the match taken first.
                                        var delegate = (current as t2.k_2).p
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x100) != 0) {
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = e1.e_2(arrayOfNulls<u1.p>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        // With exactly one matching delegate, the loop continues
                                        // on it without using the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // The next node comes from t2.l_2.e(stack), which receives
                                    // null when no stack was created.
                                    current = t2.l_2.e(stack)
                                }
                            }
                            if ((node.d and 0x100) == 0) {
                                break
                            }
                            node = node.f
                        }
                    }
                }
                // Z is cleared whether or not the node was notified, so dispatch skips it until Z
                // is set again.
                layoutNode.Z = false
                val children = layoutNode.z()
                val content = children.a
                val size = children.c
                // Children are visited depth-first in the order z() returns them.
                for (i in 0 until size) {
                    dispatchHierarchy(content[i] as t2.f0_2)
                }
            }
        }
    }
}
