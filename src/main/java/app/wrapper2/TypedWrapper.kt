/*
 * Holds one untyped target object and an integer kind, and serves many unrelated interfaces by
 * casting target to whatever type each method needs. Each constructor picks the kind and builds or
 * receives the target. A method only works on an instance built for it; calling it on any other
 * instance fails with a ClassCastException. Some methods call auth, two-factor and enrollment
 * repositories and turn their Result values into outcome objects. Others delegate to collections,
 * velocity tracking, content-info building or metadata reading, and many builder-style overrides
 * just return this.
 */
package app.wrapper2

import android.content.ClipData
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

import d1.r0_2

import dd.g0_2
import dd.j0_2
import dd.t_2
import dd.u_2
import dd.x_2
import dd.z_2

import gd.w_2

import i8.m_2

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import app.wrapper2.f_2

import app.spay.ir
import app.spay.q7_2

import o9.h0_2
import o9.i0_2

import r3.q_2

import ru.fp.sdk.corext.bridge.global.A
import ru.fp.sdk.corext.nj
import ru.evtatia.sdk.auth.api.account.g_2
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.core.CoreApiRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.AuthenticationTokenErrorResponse
import ru.evtatia.sdk.kassa.payments.contract.c0_2
import ru.evtatia.sdk.kassa.payments.paymentOptionList.d1_2
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.api.model.StartAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.i_2
import ru.evtatia.sdk.two_fa.exception.j
import ru.evtatia.sdk.two_fa.exception.k_2
import ru.evtatia.sdk.two_fa.exception.n_2

import t.y_2

import t2.f0_2
import t2.z1_2

import types.v_2

import u8.y1_2

import vd.l_2

import w.a0_2
import w.p

import x8.g1_2
import x8.u0_2

import zi.h_2

/**
 * target is a var because several constructors pass null here and set it afterwards in their
 * bodies; kind is read by toString to choose its output.
 */
class TypedWrapper(@JvmField var target: Any?, @JvmField val kind: Int) :
    A.BW,
    CoreApiRepository,
    t_2,
    h0_2,
    pe.e_2,
    l_2,
    p,
    f_2,

    rh.d_2,
    r4.c_2 {
    /**
     * The argument is held through a WeakReference, so this wrapper does not keep it reachable;
     * kind 24.
     */
    constructor(c: r1.c_2?) : this(WeakReference(c), 24)

    /**
     * From API 30 the target is an r4.d0_2 whose c field is set to the view; on older releases it
     * is a ka.f_2. Both are built with 9.
     */
    constructor(view: View) : this(null, 10) {
        target =
            if (Build.VERSION.SDK_INT >= 30) {
                val compat = r4.d0_2(view, 9)
                compat.c = view
                compat
            } else {
                ka.f_2(view, 9)
            }
    }

    /**
     * registerReceiver with a null receiver registers nothing and returns the current sticky
     * battery-changed Intent, or null if there is none; that Intent becomes target with kind 12.
     */
    constructor(context: Context) : this(
        context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED")),
        12
    )

    /**
     * Kind 8 leaves target null, 20 builds an s4.h_2 around this, 21 a z1_2 used by addNode,
     * removeNode and toString, and 23 a LinkedHashMap. Every other kind gets the o2.b_2 that
     * calculateVelocity expects.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            8 -> {}
            20 -> target = s4.h_2(this)
            21 -> target = z1_2(t2.l_2.a)
            23 -> target = LinkedHashMap<Any?, Any?>()
            else -> target = o2.b_2()
        }
    }

    /**
     * Copies the values and appends them to a fresh y_2 at position list.b; a null array gives an
     * empty list. Kind 19.
     */
    constructor(values: LongArray?) : this(null, 19) {
        val list: y_2
        if (values != null) {
            val elements = values.copyOf()
            list = y_2(elements.size)
            val index = list.b
            if (index < 0) {
                u.a_2.d("")
                throw NullPointerException()
            }
            if (elements.isNotEmpty()) {
                val required = elements.size + index
                val content = list.a
                // grows the backing array by half when it is too small
                if (content.size < required) {
                    // Example: with a capacity of 4, needing 10 slots gives max(10, 6) = 10, while
                    // needing 5 gives max(5, 6) = 6.
                    list.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = list.a
                val size = list.b
                // index and size are both read from list.b, so they are equal here and the tail
                // shift does not run.
                if (index != size) {
                    grown.copyInto(grown, elements.size + index, index, size)
                }
                elements.copyInto(grown, index, 0, elements.size)
                // The list size grows by the number of inserted values, e.g. from 0 to 4 for four
                // values.
                list.b += elements.size
            }
        } else {
            list = y_2()
        }
        target = list
    }

    /**
     * Kind 9; setExtras, p, s and build treat target as a ContentInfo.Builder, a platform class
     * present from API 31.
     */
    constructor(data: ClipData, flags: Int) : this(a3.a_2.i(data, flags), 9)

    /**
     * get returns this a0_2, built from the two coordinates and 0.01f.
     */
    constructor(x: Float, y: Float) : this(a0_2(x, y, 0.01f), 27)

    companion object {
        // Token errors map to f_2.a, and each of the four known rule violations maps to its own
        // shared object. A rule violation with any other rule, and every other response type,
        // yields a new n_2.
        @JvmStatic
        fun mapApiError(
            wrapper: TypedWrapper,
            response: ApiErrorBodyResponse
        ): ru.evtatia.sdk.two_fa.exception.e_2 {
            if (response is AuthenticationTokenErrorResponse) {
                return ru.evtatia.sdk.two_fa.exception.f_2.a
            }
            if (response is ArgumentRuleViolationErrorResponse) {
                // The rule is compared by equality against constants of two different enums, so
                // one when covers both check and start errors.
                val rule: Any? = response.rule
                return when (rule) {
                    CheckAuthSessionRuleViolationError.ACTIVE_SESSION_IS_EXPIRED -> i_2.a
                    CheckAuthSessionRuleViolationError.NO_ATTEMPTS_LEFT -> k_2.a
                    CheckAuthSessionRuleViolationError.INVALID_SECRET -> j.a
                    StartAuthSessionRuleViolationError.VELOCITY_CHECK_ERROR -> ru.evtatia.sdk.two_fa.exception.l_2.a
                    else -> n_2()
                }
            }
            return n_2()
        }
    }

    override fun A(): t_2 {
        return this
    }

    // Decodes the bytes, skipping ahead by the listed steps after each taken byte.
    override fun a2(): String {
        val bytes = byteArrayOf(
            0x54, 0x1D, 0x4B, 0x4C, -0xA, 0x7B, -0x19,
            0x53, -0x74, 0x74, -0x36
        )
        // After the three steps are used up, only the index returned by fg.a_2.b moves the loop
        // forward; it stops once index reaches 11, the array length.
        val steps = listOf(2, 3, 3)
        val decoded = ArrayList<Byte>()
        var index = 0
        var step = 0
        while (index < 11) {
            index = fg.a_2.b(bytes[index], decoded, index, 1)
            if (step < steps.size) {
                index += steps[step]
                step++
            }
        }
        return String(decoded.toByteArray(), Charsets.UTF_8)
    }

    override fun a3(): String {
        val bytes = byteArrayOf(
            0x46, -0x64, 0x3E, 0x50, -0x1F,
            -0x72, 0x53, 0x25, -0x26, -0x1E,
            0x69, 0x44, -0x7F, -0x3, 0x4A,
            0x4B, -0x6D, 0x72
        )
        // Same scheme as a2, with five steps over an 18-byte array.
        val steps = listOf(2, 2, 4, 3, 2)
        val decoded = ArrayList<Byte>()
        var index = 0
        var step = 0
        while (index < 18) {
            index = fg.a_2.b(bytes[index], decoded, index, 1)
            if (step < steps.size) {
                index += steps[step]
                step++
            }
        }
        return String(decoded.toByteArray(), Charsets.UTF_8)
    }

    // Tells whether the application is debuggable.
    override fun a4(): Boolean =
        (((target as y1_2).b as Context).applicationInfo.flags and 2) != 0

    /**
     * Reads the current value of the m_2's e and passes c0_2.a to its e method.
     */
    override fun k() {
        ((target as ru.evtatia.sdk.kassa.payments.contract.m_2).e.value as h_2).e(c0_2.a)
    }

    /**
     * Uses the same y1_2 target as a4, where b must be a Context.
     */
    override fun a1(): Boolean = (target as y1_2).u()

    /**
     * The first element of the list decides the result; an empty list throws
     * IndexOutOfBoundsException before either branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun B(): i8.e_2 {
        val abs = target as ArrayList<Any?>
        return if ((abs[0] as s8.a_2).c()) i8.j(1, abs) else m_2(abs)
    }

    override fun build_2(): u_2 = target as ve.c_2

    /**
     * runBlocking holds the calling thread until the block built by ir finishes, so a call from
     * the main thread stalls it for the whole request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getInstallationIdentifier(): Result<String> =
        runBlocking(
            EmptyCoroutineContext,
            ir(this, null, 24) as suspend CoroutineScope.() -> Result<String>
        )

    override suspend fun getUnixTime(): Result<Long> {
        val abs =
            g1_2.e(ru.evtatia.sdk.auth.api.core.b_2(this, null, 1))
        return abs
    }

    override fun z(h: o9.h_2): Any? {
        return (target as i0_2).d.O(h)
    }

    /**
     * The result of b() is not used; d1_2.a is returned whenever b() completes without throwing.
     */
    suspend fun loadConfig(): d1_2 {
        (target as ru.evtatia.sdk.kassa.payments.config.c_2).b()
        return d1_2.a
    }

    suspend fun updateDisplayName(token: String, displayName: String): Any {
        val result = (target as g_2).displayName(token, displayName)
        // The failure's throwable is cast to Failure, so a throwable of any other type ends in
        // ClassCastException.
        return result.fold(
            onSuccess = { account: UserAccount -> ru.evtatia.sdk.auth.nickname.c_2(account) },
            onFailure = { ru.evtatia.sdk.auth.nickname.b_2(it as Failure) }
        )
    }

    /**
     * startSession and checkSession build the same c_2 with this; only the second argument and the
     * trailing 1 or 0 differ.
     */
    suspend fun startSession(id: String, type: SessionType): Result<Any?> {
        return ru.evtatia.sdk.two_fa.exception.a_2.a(
            ru.evtatia.sdk.two_fa.repository.c_2(this, id, type, null, 1)
        )
    }

    suspend fun checkSession(id: String, secret: String): Result<Any?> {
        return ru.evtatia.sdk.two_fa.exception.a_2.a(
            ru.evtatia.sdk.two_fa.repository.c_2(this, id, secret, null, 0)
        )
    }

    suspend fun requestSession(id: String): Result<Any?> {
        return ru.evtatia.sdk.two_fa.exception.a_2.a(q7_2(this, id, null, 7))
    }

    /**
     * An unattached node is reported through q2.a_2.b before the add.
     */
    fun addNode(node: f0_2) {
        if (!node.H()) {
            q2.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (target as z1_2).add(node)
    }

    fun removeNode(node: f0_2): Boolean {
        if (!node.H()) {
            q2.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as z1_2).remove(node)
    }

    /**
     * maximumVelocity packs two floats read by q_2.b and q_2.c. The negated comparisons also flag
     * NaN, because NaN > 0 is false. Each axis tracker computes its velocity, and u0_2.i packs the
     * pair into one Long.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = target as o2.b_2
        if (!(q_2.b(maximumVelocity) > 0.0f) || !(q_2.c(maximumVelocity) > 0.0f)) {
            q2.a_2.b("maximumVelocity should be a positive value. You specified=" + q_2.g(maximumVelocity))
        }
        return u0_2.i(tracker.a.b(q_2.b(maximumVelocity)), tracker.b.b(q_2.c(maximumVelocity)))
    }

    fun findEntry(): o8.a_2? {
        val holder = target as r0_2
        val lock = holder.d as t7.e_2
        // holder.a(true) and the lookup by holder.b's key both run under the lock in holder.d, so
        // they happen together.
        val entry: t7.c_2? = synchronized(lock) {
            holder.a(true)
            lock.f((holder.b as t7.b_2).a)
        }
        if (entry != null) {
            return o8.a_2(entry, 1)
        }
        return null
    }

    fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: s4.g_2?,
        extraDataKey: String?,
        arguments: Bundle?
    ) {
    }

    fun createAccessibilityNodeInfo(virtualViewId: Int): s4.g_2? {
        return null
    }

    fun findFocus(focus: Int): s4.g_2? {
        return null
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    override fun g(classId: ce.b_2, name: ce.f_2): l_2? {
        return null
    }

    override fun h(name: ce.f_2, value: he.f_2) {}

    override fun d(type: v_2): t_2 {
        return this
    }

    override fun get(index: Int): w.z_2 {
        return target as a0_2
    }

    // Retries while the server reports the request is still being processed.
    suspend fun acceptTerms(processId: String): Any {
        // At most five calls are made. On attempts 1 to 4 a processing error waits and retries,
        // and on attempt 5 the result is returned whatever it holds.
        var attempt = 1
        while (attempt < 6) {
            val result: Result<EnrollmentAcceptTermsResponse> = (target as nj).b(processId)
            // A failed Result gives getOrNull null, so error is null and the branch below returns
            // at once.
            val error: ProcessError? = (result.getOrNull() as? EnrollmentAcceptTermsErrorResponse)?.error
            if (error !is ErrorProcessingRequest || attempt >= 5) {
                return result.fold(
                    onSuccess = { response ->
                        when (response) {
                            is EnrollmentAcceptTermsSuccessResponse ->
                                ru.evtatia.sdk.auth.acceptTerms.b_2(response.process)

                            is EnrollmentAcceptTermsErrorResponse ->
                                ru.evtatia.sdk.auth.acceptTerms.c_2(response.error.toFailure())
                        }
                    },
                    onFailure = { ru.evtatia.sdk.auth.acceptTerms.c_2(it as Failure) }
                )
            }
            val retryAfter = error.retryAfter
            // delay takes milliseconds, so retryAfter is used as milliseconds; when it is null the
            // retry runs without waiting.
            delay((retryAfter ?: 0).toLong())
            attempt++
        }
        return ru.evtatia.sdk.auth.acceptTerms.c_2(TechnicalFailure())
    }

    /**
     * True only for a one-element list whose element's c() is true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun h0(): Boolean {
        return (target as ArrayList<Any?>).let { it.size == 1 && (it[0] as s8.a_2).c() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun a0(): List<Any?> = target as ArrayList<Any?>

    /**
     * Fills the header from annotation arguments. "version" is kept only when it is an IntArray,
     * and "multifileClassName" stores the value if it is a String, otherwise null. Other keys are
     * ignored.
     */
    override fun f(name: ce.f_2, value: Any?) {
        val header = target as wd.e_2
        val key = name.b()
        if ("version" == key) {
            if (value is IntArray) {
                header.a = value
                return
            }
        } else if ("multifileClassName" == key) {
            header.b = value as? String
        }
    }

    override fun n(name: ce.f_2, enumClassId: ce.b_2, enumEntryName: ce.f_2) {}

    /**
     * "data" and "filePartClassNames" get a d_2 in mode 0, "strings" one in mode 1, and other keys
     * get null.
     */
    override fun u(name: ce.f_2): vd.m_2? {
        val key = name.b()
        if ("data" != key && "filePartClassNames" != key) {
            if ("strings" == key) {
                return wd.d_2(this, 1)
            }
            return null
        }
        return wd.d_2(this, 0)
    }

    /**
     * Only kind 21 shows its z1_2 contents; every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> {
                (target as z1_2).toString()
            }

            else -> super.toString()
        }
    }

    override fun setExtras(p0: Bundle?) {
        a3.a_2.z(target as ContentInfo.Builder, p0)
    }

    override fun p(targetView: Uri?) {
        a3.a_2.y(target as ContentInfo.Builder, targetView)
    }

    override fun s(p0: Int) {
        a3.a_2.x(target as ContentInfo.Builder, p0)
    }

    override fun build(): r4.f_2 {
        // The built ContentInfo is wrapped first in q6.c_2 and then in r4.f_2.
        return r4.f_2(q6.c_2((target as ContentInfo.Builder).build()))
    }

    override fun c() {}

    override fun j(kind: Int): t_2 {
        return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun y(
        clazz: ce.b_2,
    ): pe.d_2? {
        // Fragments other than qe.c_2 are skipped; the first non-null class data wins, and null is
        // returned if none has the class.
        for (fragment in x_2.i(target as j0_2, clazz.a) as ArrayList<g0_2>) {
            if (fragment is qe.c_2) {
                val classData = fragment.j.y(clazz)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * These overrides ignore their arguments and return this, so chained calls keep acting on the
     * same wrapper.
     */
    override fun o(p0: dd.o_2): t_2 {
        return this
    }

    override fun e(p0: dd.k_2): t_2 {
        return this
    }

    override fun i(name: ce.f_2): t_2 {
        return this
    }

    override fun b(list: List<Any?>): t_2 {
        return this
    }

    override fun l(): t_2 {
        return this
    }

    override fun m(type: w_2): t_2 {
        return this
    }

    override fun q(): t_2 {
        return this
    }

    override fun t(): t_2 {
        return this
    }

    override fun v(): t_2 {
        return this
    }

    override fun w(): t_2 {
        return this
    }

    override fun x(p0: ed.h_2): t_2 {
        return this
    }

    override fun r(): t_2 {
        return this
    }

    override fun a(z: z_2): t_2 {
        return this
    }
}
