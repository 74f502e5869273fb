/*
 * Bundles three arguments with an integer kind into one no-argument function. invoke casts the
 * arguments to the types that kind expects and runs that branch, so a kind paired with other
 * argument types fails with ClassCastException. Kinds 0 to 12 each hold a separate small task, and
 * any other kind builds an l_2 from a config, secrets and an activity. No state is kept between
 * calls beyond what the passed objects hold.
 */
package app.dispatch

import app.dispatch.e_2
import app.dispatch.f4_2
import app.dispatch.j
import app.dispatch.o_2
import app.dispatch.p
import app.ui.b5_2
import app.ui.c5
import app.ui.h6_2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri

import com.obtano.massmediablock.direct.R
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.subtle.Base64
import com.google.crypto.tink.subtle.ChaCha20Poly1305

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import app.block.LicenseManager
import licensing.LicensePages
import licensing.Preferences

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity

class TaskRunner(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    /**
     * Builds a kind 3 runner from the interaction source, interaction and scope.
     */
    constructor(
        interactionSource: d1.i0_2,
        interaction: h1.a_2,
        coroutineScope: g1.g_2,
        content: d1.w0_2
    ) : this(interactionSource, interaction, coroutineScope, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val node = first as o_2
                val interactionData = second as f4_2
                val pxPosition = third as e_2
                val hoverStream = node.s
                // Resume queued requests while their bounds are null or already fully visible.
                while (true) {
                    // Takes requests from the end of the vector: the last entry's bounds are
                    // checked, and only if they pass is that entry removed with k and its
                    // continuation resumed with Unit, so an entry that fails stays queued together
                    // with all entries before it.
                    val requests = hoverStream.a
                    var size = requests.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val event = (requests.a[size] as j).a.invoke() as a2.c_2?
                    if (if (event == null) false else !o_2.O0(node, event, 0L, 0L, 3)) {
                        break
                    }
                    val pending = hoverStream.a
                    (pending.k(pending.c - 1) as j).b.resume(Unit)
                }

                // When t is set, the node's own r value is checked the same way, and t is cleared
                // once it passes.
                if (node.t) {
                    val nextEvent = node.r.invoke() as a2.c_2?
                    if (nextEvent != null && o_2.O0(node, nextEvent, 0L, 0L, 3)) {
                        node.t = false
                    }
                }

                // Runs after the queue is drained or blocked and stores M0's result for pxPosition
                // in interactionData.e.
                interactionData.e = o_2.M0(node, pxPosition, 0L)
                return Unit
            }
            1 -> {
                val transition = first as b5_2
                val configuration = second as jf.y_2
                val scope = third as b5_2
                // Calls jf.b0_2.A only when transition.c.d accepts c5.Expanded; the branch returns
                // true either way.
                if (transition.c.d.invoke(c5.Expanded) as Boolean) {
                    jf.b0_2.A(configuration, null, null, a1.o2_2(scope, null, 6), 3)
                }
                return true
            }
            2 -> {
                val state = first as h6_2
                val configuration = second as jf.y_2
                val result = third as d1.b1_2<Any?>
                // Leaves result untouched when state.b() is false; otherwise result.value is set
                // to false after the call.
                if (!state.b()) return Unit
                jf.b0_2.A(configuration, null, null, a8.t_2(state, null, 1), 3)
                result.value = false
                return Unit
            }
            3 -> {
                val interactionSource = first as d1.i0_2
                val interaction = second as h1.a_2
                val coroutineScope = third as g1.g_2
                val currentPressInteraction = interactionSource.M
                val oldPressInteraction = currentPressInteraction.b
                // Swaps in the given change list and reader, restoring them afterwards; the inner block always throws.
                try {
                    currentPressInteraction.b = interaction
                    val previousScope = interactionSource.G
                    val previousDetectPressJob = interactionSource.o
                    val previousAbortPressJob = interactionSource.v
                    interactionSource.o = null
                    interactionSource.v = null
                    try {
                        interactionSource.G = coroutineScope
                        val previousFlag = currentPressInteraction.e
                        try {
                            currentPressInteraction.e = false
                            throw NullPointerException()
                        } finally {
                            currentPressInteraction.e = previousFlag
                        }
                    } finally {
                        interactionSource.G = previousScope
                        interactionSource.o = previousDetectPressJob
                        interactionSource.v = previousAbortPressJob
                    }
                } finally {
                    currentPressInteraction.b = oldPressInteraction
                }
            }
            4 -> {
                val availableShippingOptions = first as d1.y_2<*>
                val paymentOption = second as f0.u_2
                val paymentInfo = third as f0.d_2
                // Both state holders are read at call time, so each invoke builds f0.l_2 from
                // their latest values.
                val shippingOption = availableShippingOptions.value as f0.i_2
                val billingInfo = (paymentOption.e.e as g0.z_2).value as tc.f_2
                return f0.l_2(paymentOption, shippingOption, paymentInfo, aa.c_2(billingInfo, shippingOption))
            }
            5 -> {
                val coordinator = first as h0.g_2
                val dstRect = h0.g_2.M0(coordinator, second as t2.h1_2, third as n2.d_2)
                // A null rect from M0 yields null without touching the responder.
                return if (dstRect != null) {
                    val responder = coordinator.o
                    if (r3.l_2.a(responder.u, p.a)) {
                        c0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The xor flips the sign of both packed offset components.
                    dstRect.i(responder.Q0(dstRect, responder.N0(), 0L) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }
            6 -> {
                val activeAddress = first as g1.b_2?
                val parent = second as g1.k_2
                val result = third as h1.k0_2
                if (activeAddress != null) {
                    // With an active address, parent.a is given c of that address minus t_3 before
                    // the list is built.
                    parent.a(parent.c(activeAddress) - parent.t_3)
                }
                val distance = parent.t_3
                var lastKnownLoc: Int? = null
                val lastKnownLocation = ru.evtatia.sdk.kassa.payments.model.mapper.c_2.h(parent, null, distance, null)
                val lastFrame = zb.n_2.y0(lastKnownLocation) as t1.c_2?
                if (lastFrame != null) {
                    lastKnownLoc = lastFrame.c
                }
                var addressesFromTheRight: List<*> = result.b0(lastKnownLoc)
                // Only with a known location and a non-empty list is the list rebuilt: n0's
                // element is copied with lastKnownLoc as its c, keeping its a and b, and combined
                // with j0's result by F0.
                if (lastKnownLoc != null && !addressesFromTheRight.isEmpty()) {
                    val head = zb.n_2.n0(addressesFromTheRight) as t1.c_2
                    val rest = zb.n_2.j0(addressesFromTheRight)
                    addressesFromTheRight = zb.n_2.F0(
                        rest,
                        ru.evtatia.sdk.kassa.payments.model.mapper.j.B(t1.c_2(head.a, head.b, lastKnownLoc))
                    )
                }
                val addressesFromTheLeft = zb.n_2.F0(addressesFromTheRight, lastKnownLocation)
                // The returned t1.a_2 pairs the list combined with lastKnownLocation with
                // result.k0().
                return t1.a_2(addressesFromTheLeft, result.k0())
            }
            7 -> {
                val isConnected = first as Ref.BooleanRef
                val connectivityManager = second as ConnectivityManager
                val callback = third as i7.d_2
                // Unregisters only while the flag is set;
                // ConnectivityManager.unregisterNetworkCallback throws IllegalArgumentException
                // for a callback that is not registered.
                if (isConnected.element) {
                    e7.v_2.d().a(i7.i_2.a, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
            8 -> {
                val transition = first as k0.x1_2
                val event = second as e3.e_2
                val eventReceiver = third as u2.o0_2
                val eventType = event.a as e3.u_2
                // For e3.t_2 a non-null c handles the event; without one, the receiver gets
                // eventType.a and any IllegalArgumentException from it is swallowed. e3.s_2 only
                // uses c, and other types do nothing.
                when (eventType) {
                    is e3.t_2 -> {
                        val result = eventType.c
                        if (result != null) {
                            result.a(eventType)
                        } else {
                            try {
                                eventReceiver.a(eventType.a)
                            } catch (ignored: IllegalArgumentException) {
                            }
                        }
                    }
                    is e3.s_2 -> {
                        val result = eventType.c
                        result?.a(eventType)
                    }
                }
                return Unit
            }
            9 -> {
                val sum = first as n1.b_2
                val removeLaneConfig = second as e3.y_2
                val sumConsid = third as Ref.IntRef
                // sum.a() runs before the counter change on every call.
                sum.a()
                val dropOverflow: AtomicInteger = removeLaneConfig.c as n1.a_2
                val toRemovePosition = sumConsid.element
                var current: Int
                // Decrements the counter only while its 4-bit tag at bit 27 matches.
                do {
                    // Example: with tag 2 and low count 5, toRemovePosition 2 writes tag 2 with
                    // count 4, while toRemovePosition 3 writes the same value back. A failed
                    // compareAndSet means another thread changed the value, and the loop reads it
                    // again.
                    current = dropOverflow.get()
                } while (!dropOverflow.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == toRemovePosition) current - 1 else current
                    )
                )
                return Unit
            }
            10 -> {
                val function = first as () -> Any?
                val context = second as Context
                val hapticFeedback: lf.x_2 = third as lf.l_2
                // function runs first, whether or not a browser can be opened.
                function.invoke()
                try {
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(ru.evtatia.sdk.auth.passport.presentation.bottomSheets.d_2.a)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no activity handles ACTION_VIEW, the auth_error_no_browser text goes to
                    // hapticFeedback.m instead of the exception propagating.
                    hapticFeedback.m(q.s_2.d(context.getString(R.string.auth_error_no_browser)))
                }
                return Unit
            }
            11 -> {
                val computed = first as zi.h_2
                val phone = second as CountryCallingCode
                val isShowPhoneCodePicker = third as d1.b1_2<Any?>
                // The picker flag is cleared before the chosen code is passed on through
                // computed.e.
                isShowPhoneCodePicker.value = false
                computed.e(ru.evtatia.sdk.auth.phone.enter.p(phone))
                return Unit
            }
            12 -> {
                val password = first as String
                val key = second as String
                val accountData = third as String
                TinkConfig.register()
                // generateSeed supplies the 32 bytes that ChaCha20Poly1305 takes as its key.
                val generateSeed = SecureRandom().generateSeed(32)
                val salt = ba.a_2.g()
                // bSalt, built from the password and ba.a_2.g(), is the associated data, so
                // decrypting needs the same bSalt.
                val bSalt = ba.a_2.m(password.toByteArray(Charsets.UTF_8), salt.toByteArray(Charsets.UTF_8))
                var encrypt: ByteArray
                try {
                    encrypt = ChaCha20Poly1305(generateSeed).encrypt(key.toByteArray(Charsets.UTF_8), bSalt)
                } catch (e: Exception) {
                    // Any failure from encrypt surfaces as IllegalStateException with the same
                    // message.
                    throw IllegalStateException(e.message, e)
                }
                val b64 = Base64.encode(encrypt)
                // Two shorts (version and length) plus the 32-byte key, then both strings as UTF-16 chars.
                val bb = ByteBuffer.allocate(b64.length * 2 + accountData.length * 2 + 36)
                    .order(ByteOrder.LITTLE_ENDIAN)
                // Example: accountData of 2 chars and b64 of 8 chars allocate 8*2+2*2+36 = 56
                // bytes, filled as 2+2+4+32+16. The length is stored as a short, so a length above
                // 32767 wraps.
                bb.putShort(1.toShort())
                bb.putShort(accountData.length.toShort())
                for (i in accountData.indices) {
                    bb.putChar(accountData[i])
                }
                bb.put(generateSeed)
                for (i in b64.indices) {
                    bb.putChar(b64[i])
                }
                // The buffer is exactly full, so array() carries no trailing unused bytes into the
                // URL-safe Base64 result.
                return Base64.urlSafeEncode(bb.array())
            }
            else -> {
                val config = first as Config
                val secrets = second as ru.evtatia.sdk.two_fa.entryPoint.impl.i_2
                val context = third as Context
                // context must be an EntryPointActivity; any other Context fails the cast.
                return ru.evtatia.sdk.two_fa.entryPoint.impl.l_2(config, secrets, context as EntryPointActivity)
            }
        }
    }
}
