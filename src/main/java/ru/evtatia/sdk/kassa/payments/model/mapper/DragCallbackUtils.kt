/*
 * Holds an abstract contract for dragging child views and a companion object of independent static
 * helpers. The class declares the hooks for capture, position changes, clamping, release and drag
 * state, and gives both drag ranges a default of zero. The companion covers private-file reading
 * and writing, key checks, enum selection, flow collection from a view model, confirmation and
 * direction mapping, text building, a Compose top-bar family and a property-container lookup. The
 * Compose functions form a chain: topBarWithDefaults and titleBar fill unset arguments from the
 * theme, titleBar goes through titleWithIcon, and all of them end in topBar. The helpers share no
 * state, so they can be called in any order.
 */
package ru.evtatia.sdk.kassa.payments.model.mapper

import app.dispatch.z1_2
import app.ui.c1_2
import app.ui.x4_2
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.DragEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.f1_2
import com.obtano.massmediablock.direct.R
import d1.i0_2
import d1.m_2
import dd.p0_2
import e7.f0_2
import app.state2.b0_2
import ru.evtatia.sdk.kassa.payments.model.ConfirmationType
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.ConfirmationType as ApiConfirmationType
import ru.evtatia.sdk.kassa.payments.paymentAuth.l1_2
import ru.evtatia.sdk.kassa.payments.utils.d_2
import types.x0
import v0.j0_2
import vd.o_2
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.security.interfaces.RSAKey
import javax.crypto.AEADBadTagException
import kotlin.jvm.internal.y_2
import app.compose.lambda.t0_2

/**
 * Subclasses must supply the child list and decide capture, clamping, release and reaction to
 * state and position changes; the other hooks have defaults.
 */
abstract class DragCallbackUtils {

    /**
     * The default implementation returns 0.
     *
     * @param child Child view to check
     */
    open fun getHorizontalDragRange(child: View?): Int {
        return 0
    }

    /**
     * Unlike the horizontal range, this one takes no child, so a subclass cannot give different
     * vertical ranges per view.
     */
    open fun getVerticalDragRange(): Int {
        return 0
    }

    abstract fun getChildren(): List<View>

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)

    abstract fun clampViewPositionHorizontal(child: View?, left: Int): Int

    abstract fun clampViewPositionVertical(child: View?, top: Int): Int

    /**
     * The default implementation does nothing.
     */
    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {}

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    companion object {

        /**
         * Builds a yb.l_2 with key first and value second; neither argument is checked.
         */
        @JvmStatic
        fun <K, V> pairOf(key: K, value: V): yb.l_2<K, V> = yb.l_2(key, value)

        /**
         * Calls next only when no t1.g_2 is already among thrownException's suppressed exceptions,
         * and returns whether next's result qualified. A qualifying result is wrapped in a t1.g_2,
         * and that wrapper, or any throwable raised on the way, is handed to l1_2.w together with
         * thrownException.
         */
        @JvmStatic
        fun attachSuppressed(thrownException: Throwable, next: () -> t1.a_2?): Boolean {
            // A null level from ic.a_2.a is treated like 19 or above, so the list is read directly
            // from thrownException.suppressed.
            val sdkVersion = ic.a_2.a
            // Older platforms read the suppressed exceptions through reflection
            val existingExceptions: List<*> = if (sdkVersion != null && sdkVersion < 19) {
                // The accessor in hc.a_2.b may be null; a null accessor or a null result leaves
                // the list as zb.u_2.a.
                val getSuppressed = hc.a_2.b
                val suppressed = getSuppressed?.invoke(thrownException)
                if (suppressed != null) {
                    // The cast runs outside the try below, so a result that is not an
                    // Array<Throwable> throws ClassCastException to the caller.
                    zb.l_2.a0(suppressed as Array<Throwable>)
                } else {
                    zb.u_2.a
                }
            } else {
                zb.l_2.a0(thrownException.suppressed)
            }

            // Nothing is attached once such an exception is already among the suppressed ones
            for (index in 0 until existingExceptions.size) {
                if (existingExceptions[index] is t1.g_2) {
                    return false
                }
            }

            // attached alone decides the return value, and newException alone decides whether
            // l1_2.w is called.
            var attached = false
            var newException: Throwable? = null
            try {
                // A null from next leaves attached false, so no wrapper is built and false is
                // returned.
                val causes = next()
                if (causes != null) {
                    val causeList = causes.a
                    // With causes.b set, at least one entry must have a non-null b; otherwise any
                    // non-empty list qualifies. Example: b true with entries whose b are null and
                    // then non-null gives true at the second entry; b false with an empty list
                    // gives false.
                    if (causes.b) {
                        for (index in 0 until causeList.size) {
                            // An entry that is not a t1.c_2 throws ClassCastException, which the
                            // catch below captures while attached is still false.
                            if ((causeList[index] as t1.c_2).b != null) {
                                attached = true
                                break
                            }
                        }
                    } else if (!causeList.isEmpty()) {
                        attached = true
                    }
                }
                if (attached) {
                    // causes cannot be null here, because attached only becomes true inside the
                    // null check above.
                    newException = t1.g_2(causes!!)
                }
            } catch (e: Throwable) {
                // Nothing is rethrown. A failure in next or in the wrapper's construction becomes
                // the value handed to l1_2.w, and attached keeps the value it had when the failure
                // happened.
                newException = e
            }

            if (newException != null) {
                // Runs at most once, and not at all when nothing qualified and nothing failed.
                l1_2.w(thrownException, newException)
            }

            return attached
        }

        @JvmStatic
        fun readFileAsList(context: Context, filename: String?, callback: nc.j): List<*> {
            return try {
                // The reader is closed once the text has been read, before callback runs; the
                // outer use closes the file stream after callback returns or throws.
                context.openFileInput(filename).use { fis ->
                    val readText = BufferedReader(InputStreamReader(fis, ff.a_2.a), DEFAULT_BUFFER_SIZE).use { bufferedReader ->
                        h1.a_2.Q(bufferedReader)
                    }
                    // A callback result that is not a List throws ClassCastException, which the
                    // generic catch turns into the fallback.
                    callback.invoke(readText) as List<*>
                }
            } catch (e: FileNotFoundException) {
                // A missing file is an expected case: the fallback is returned without printing
                // anything.
                zb.u_2.a
            } catch (e: AEADBadTagException) {
                // AEADBadTagException is treated like a missing file, with no stack trace printed.
                zb.u_2.a
            } catch (e2: Exception) {
                // Other exceptions, including casts that fail in callback, print a stack trace
                // before falling back.
                e2.printStackTrace()
                zb.u_2.a
            }
        }

        @JvmStatic
        fun packDragPosition(event: ka.f_2): Long {
            // event.b must hold a DragEvent; anything else throws ClassCastException.
            val d = event.b as DragEvent
            val xBits = d.x.toRawBits()
            val yBits = d.y.toRawBits()
            // Without the 0xffffffffL mask, a negative y bit pattern would sign-extend and
            // overwrite the x half with ones.
            return (xBits.toLong() shl 32) or (yBits.toLong() and 0xffffffffL)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeFile(ctx: android.content.Context, data: String, filename: String?) {
            // MODE_PRIVATE without MODE_APPEND replaces any existing contents. IOException is not
            // caught and reaches the caller.
            ctx.openFileOutput(filename, Context.MODE_PRIVATE).use { stream ->
                stream.write(data.toByteArray(ff.a_2.a))
            }
        }

        @JvmStatic
        @Throws(xg.b_2::class)
        fun checkKeyClass(key: java.security.Key?, keyClass: Class<*>) {
            if (key == null) throw xg.b_2("The key must not be null.")

            try {
                // Class.cast throws ClassCastException on a mismatch; its text is kept in the new
                // message.
                keyClass.cast(key)
            } catch (e: ClassCastException) {
                throw xg.b_2("Invalid key $e")
            }
        }

        @JvmStatic
        @Throws(xg.b_2::class)
        fun checkRsaKeySize(key: java.security.Key?)
        {
            key ?: throw xg.b_2("The RSA key must not be null.")

            if (key is RSAKey) {
                // The modulus bit length is the key size: a 1024-bit modulus throws, and one of
                // 2048 bits or more passes.
                val modulusLength = key.modulus.bitLength()
                if (modulusLength < 2048) throw xg.b_2(
                    "An RSA key of size 2048 bits or larger MUST be used with the all JOSE RSA " +
                            "algorithms (given key was only $modulusLength bits)."
                )
            }
        }

        @JvmStatic
        fun pickEnum(
            options: Set<Any?>,
            preferred: Enum<*>?,
            next: Enum<*>?,
            forbidden: Enum<*>?,
            isNegotiation: Boolean
        ): Any? {
            if (isNegotiation) {
                var choice: Enum<*>? = null

                // choice becomes preferred if options hold it, else next if options hold that,
                // else null.
                if (options.contains(preferred)) choice = preferred
                else if (options.contains(next)) choice = next

                // Example: options {A, B}, preferred A, next B. With forbidden B the result is
                // null; with forbidden null it is A; with forbidden C it is C. If neither
                // candidate is in options, choice is null, and a null preferred with forbidden
                // equal to next also gives null.
                if (choice == preferred && forbidden == next) {
                    return null
                }
                if (forbidden == null) {
                    return choice
                }
                return forbidden
            } else {
                // Off the negotiation path, preferred and next are ignored. A non-null forbidden
                // first goes with options through zb.d0_2.B and zb.n_2.Z0 before K0 is applied.
                val choices = if (forbidden != null) zb.n_2.Z0(zb.d0_2.B(options, forbidden)) else options
                return zb.n_2.K0(choices)
            }
        }

        @JvmStatic
        fun launchCollectors(
            vm: zi.h_2,
            lifecycleOwner: androidx.lifecycle.f0_2,
            onError: nc.j,
            onNavigate: nc.j,
            onEffect: nc.j
        ) {
            val stateFlow = vm.b
            // A fresh y_2 holder per call is given only to the collector of vm.b, along with
            // lifecycleOwner and onError.
            val stateRef = y_2()
            b0_2.A(
                f1_2.h(lifecycleOwner),
                null,
                null,
                ru.evtatia.sdk.auth.auxToken.presentation.a_2(lifecycleOwner, stateFlow, stateRef, onError, null),
                3
            )
            val navigationFlow = vm.c
            val navigationScope = f1_2.h(lifecycleOwner)
            // vm.c is paired with onNavigate and vm.d with onEffect in the same y.i0_2 form; each
            // is passed to z1_2 with the scope it runs in.
            val navigationCollector = y.i0_2(navigationFlow, onNavigate, null, 2)
            b0_2.A(navigationScope, null, null, z1_2(navigationScope, navigationCollector, null), 3)
            val effectFlow = vm.d
            val effectScope = f1_2.h(lifecycleOwner)
            val effectCollector = y.i0_2(effectFlow, onEffect, null, 2)
            b0_2.A(effectScope, null, null, z1_2(effectScope, effectCollector, null), 3)
        }

        @JvmStatic
        inline fun checkNotNullProvision(value: Any?) {
            // Because it is inline, the check and its fixed message are placed at each call site.
            if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        @JvmStatic
        inline fun requireNotNull(value: Any?, message: String) {
            // Only null throws, with the caller's message; any other value, including an empty
            // string, passes.
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun mapConfirmationType(confirmationType: ApiConfirmationType): ConfirmationType {
            // Only REDIRECT and MOBILE_APPLICATION have direct counterparts; every other API value
            // maps to UNKNOWN instead of failing.
            return when (confirmationType) {
                ApiConfirmationType.REDIRECT -> ConfirmationType.REDIRECT
                ApiConfirmationType.MOBILE_APPLICATION -> ConfirmationType.MOBILE_APPLICATION
                else -> ConfirmationType.UNKNOWN
            }
        }

        @JvmStatic
        fun buildSpannable(context: Context, source: String?, agreementTag: String?, agreementConfirmed: Boolean, isAgreementChecked: Boolean): SpannableStringBuilder {
            // d_2 receives isAgreementChecked before agreementConfirmed, the reverse of this
            // method's parameter order.
            val spannableString = d_2(context, agreementTag, isAgreementChecked, agreementConfirmed)

            val resStringBuilder = SpannableStringBuilder()
            // c_2.a combines source with the agreement text, and a new builder is returned on each
            // call.
            resStringBuilder.append(c_2.a(source, spannableString))

            return resStringBuilder
        }

        // Emits a layout node with a fixed measure policy and the given content
        @JvmStatic
        fun wrapContent(
            modifier: Modifier?,
            content: n1.c_2,
            composer: Composer,
            changed: Int
        ) {
            // Any Composer that is not an i0_2 throws ClassCastException here; every Compose
            // function below makes the same cast.
            val composerImpl = composer as i0_2
            composerImpl.Z(-1854833411)
            // The lowest group of dirty gets 4 or 2 from f(modifier), ORed with changed.
            val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
            // The body runs only when O returns true. Its second argument is false only when the
            // 0x13 bits equal 18. Example: changed 16 with f false gives dirty 18, so the argument
            // is false; changed 0 gives 2 or 4, so it is true.
            if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
                var policy = composerImpl.L()
                // Only when L() yields m_2.a is j0_2.a taken and handed to i0; otherwise the value
                // from L() is used. Either way it must be a t0_2.
                if (policy === m_2.a) {
                    policy = j0_2.a
                    composerImpl.i0(policy)
                }
                val measurePolicy = policy as t0_2
                // The hash of the Long in T is one of the values stored on the node below.
                val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val localMap = composerImpl.l()
                val materializedModifier = u1.a_2.c(composerImpl, modifier)
                val nodeFactory = t2.g_2.b
                composerImpl.b0()
                // S decides whether the node is built through k(nodeFactory) or l0() is called
                // instead.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                // Four values go to d1.h_2.C under keys from t2.g_2, with y for t2.g_2.k between
                // the hash and the modifier. content runs only after all of them, with 6 as its
                // flags.
                d1.h_2.C(composerImpl, measurePolicy, t2.g_2.g)
                d1.h_2.C(composerImpl, localMap, t2.g_2.f)
                d1.h_2.C(composerImpl, compositeKeyHash, t2.g_2.j)
                d1.h_2.y(composerImpl, t2.g_2.k)
                d1.h_2.C(composerImpl, materializedModifier, t2.g_2.d)
                content.invoke(composerImpl, 6)
                composerImpl.p(true)
            } else {
                composerImpl.R()
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // The lambda captures modifier, changed and content with 19. It is set whether or
                // not the body ran.
                scope.d = c1_2(modifier, changed, 19, content)
            }
        }

        // Top bar whose unset arguments are taken from the theme
        @JvmStatic
        fun topBarWithDefaults(
            modifier: Modifier?,
            icon: Painter?,
            onButtonClick: Function0<*>?,
            content: nc.n_2?,
            actions: nc.n_2?,
            backgroundColor: Long,
            contentColor: Long,
            elevated: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Bits of defaults mark arguments to replace: 2 icon, 0x10 content, 0x20 actions, 0x40
            // backgroundColor and 0x100 elevated.
            val composerImpl = composer as i0_2
            composerImpl.Z(-1688906785)
            // The modifier group is marked without comparing modifier.
            var dirty = changed or 6
            var iconValue = icon
            if ((changed and 0x30) == 0) {
                // icon gets 32 only when it has no default bit and h(icon) is true; otherwise it
                // gets 16.
                dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.h(icon)) 32 else 16)
            }
            // Bits 0x180 are set without any comparison.
            dirty = dirty or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onButtonClick)) 2048 else 1024)
            }
            val contentDefault = defaults and 0x10
            var contentValue = content
            if (contentDefault != 0) {
                // A defaulted content sets its whole group, so the argument passed in is not
                // compared.
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 16384 else 8192)
            }
            val actionsDefault = defaults and 0x20
            var actionsValue = actions
            if (actionsDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(actions)) 131072 else 65536)
            }
            var background = backgroundColor
            var foreground = contentColor
            var elevatedValue = elevated
            if ((changed and 0x180000) == 0) {
                // background is compared through e only when it has no default bit.
                dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.e(backgroundColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                // The contentColor group always gets 0x400000, without comparing contentColor.
                dirty = dirty or 0x400000
            }
            val elevatedDefault = defaults and 0x100
            if (elevatedDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.g(elevated)) 67108864 else 33554432)
            }
            val modifierValue: Modifier?
            if ((dirty and 0x2492493) == 38347922 && composerImpl.A()) {
                composerImpl.R()
                modifierValue = modifier
            } else {
                composerImpl.T()
                val finalDirty: Int
                // With bit 1 of changed set and y() false, the arguments stay as passed and only
                // the groups of a defaulted icon and background are cleared.
                if ((changed and 1) != 0 && !composerImpl.y()) {
                    composerImpl.R()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    // 0xfe3fffff clears 0x1C00000, the contentColor group, on both paths.
                    finalDirty = (if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty) and 0xfe3fffff.toInt()
                    modifierValue = modifier
                } else {
                    if ((defaults and 2) != 0) {
                        // A defaulted icon is the ic_back_m drawable, loaded through l1_2.F.
                        iconValue = l1_2.F(R.drawable.ic_back_m, composerImpl, 0)
                        dirty = dirty and 0x70.inv()
                    }
                    // The content and actions defaults are xi.b_2.b and xi.b_2.c.
                    contentValue = if (contentDefault != 0) xi.b_2.b else contentValue
                    actionsValue = if (actionsDefault != 0) xi.b_2.c else actionsValue
                    if ((defaults and 0x40) != 0) {
                        composerImpl.X(688974506)
                        // Group 688974506 wraps a lookup of bi.i_2.a as bi.m_2; a defaulted
                        // background is its c.d.
                        val theme = composerImpl.j(bi.i_2.a) as bi.m_2
                        composerImpl.p(false)
                        background = theme.c.d
                        dirty = dirty and 0x380000.inv()
                    }
                    composerImpl.X(688974506)
                    val colors = composerImpl.j(bi.i_2.a) as bi.m_2
                    composerImpl.p(false)
                    // On this path foreground always comes from the theme's c.i.e, and
                    // modifierValue is always u1.n_2.a, whatever was passed.
                    foreground = colors.c.i.e
                    finalDirty = dirty and 0xfe3fffff.toInt()
                    modifierValue = u1.n_2.a
                    if (elevatedDefault != 0) {
                        // A defaulted elevated is false, so topBar then uses 0 elevation.
                        elevatedValue = false
                    }
                }
                composerImpl.q()
                // Each group of finalDirty is kept at the same position and 0x30000000 is added. A
                // cleared group stays cleared.
                topBar(
                    modifierValue,
                    iconValue,
                    onButtonClick,
                    contentValue,
                    actionsValue,
                    background,
                    foreground,
                    elevatedValue,
                    composerImpl,
                    (finalDirty and 0xe) or 0x30000000 or (finalDirty and 0x70) or (finalDirty and 0x380) or
                            (finalDirty and 0x1c00) or (0xe000 and finalDirty) or (0x70000 and finalDirty) or
                            (0x380000 and finalDirty) or (finalDirty and 0xe000000)
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // xi.d_2 gets the values after defaults are resolved, or the raw arguments when
                // the body was skipped, together with the original changed and defaults.
                scope.d = xi.d_2(
                    modifierValue,
                    iconValue,
                    onButtonClick,
                    contentValue,
                    actionsValue,
                    background,
                    foreground,
                    elevatedValue,
                    changed,
                    defaults
                )
            }
        }

        // Titled top bar whose unset arguments are taken from the theme
        @JvmStatic
        fun titleBar(
            title: String,
            modifier: Modifier?,
            icon: Painter?,
            onButtonClick: Function0<*>?,
            actions: nc.n_2?,
            backgroundColor: Long,
            contentColor: Long,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Bits of defaults here are 4 icon, 0x10 onButtonClick and 0x20 actions; background
            // and foreground are taken from the theme on the default path whatever was passed.
            val composerImpl = composer as i0_2
            composerImpl.Z(-1686109846)
            // Example: changed 0 with f(title) true gives 4 | 0x30 = 0x34. The modifier group 0x30
            // is set without comparing modifier.
            var dirty = (if ((changed and 6) == 0) (if (composerImpl.f(title)) 4 else 2) or changed else changed) or 0x30
            var iconValue = icon
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.h(icon)) 256 else 128)
            }
            // 0xc00 is set without any comparison.
            dirty = dirty or 0xc00
            val onClickDefault = defaults and 0x10
            var onClick = onButtonClick
            if (onClickDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onButtonClick)) 16384 else 8192)
            }
            val actionsDefault = defaults and 0x20
            var actionsValue = actions
            if (actionsDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(actions)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or 0x80000
            }
            // background gets 0x80000 and contentColor 0x400000 when changed leaves their groups
            // unset, and 0x6000000 is always added; none of the three is compared.
            dirty = (if ((changed and 0xc00000) == 0) dirty or 0x400000 else dirty) or 0x6000000
            var background = backgroundColor
            var foreground = contentColor
            val modifierValue: Modifier?
            if ((dirty and 0x2492493) == 38347922 && composerImpl.A()) {
                composerImpl.R()
                modifierValue = modifier
            } else {
                composerImpl.T()
                val finalDirty: Int
                if ((changed and 1) != 0 && !composerImpl.y()) {
                    composerImpl.R()
                    // 0xfe07ffff clears 0x1F80000, the background and contentColor groups, on both
                    // paths.
                    finalDirty = (if ((defaults and 4) != 0) dirty and 0x380.inv() else dirty) and 0xfe07ffff.toInt()
                    modifierValue = modifier
                } else {
                    if ((defaults and 4) != 0) {
                        iconValue = l1_2.F(R.drawable.ic_back_m, composerImpl, 0)
                        dirty = dirty and 0x380.inv()
                    }
                    if (onClickDefault != 0) {
                        composerImpl.X(-1104422372)
                        var remembered = composerImpl.L()
                        if (remembered === m_2.a) {
                            // A defaulted onClick is a0.i0_2(22), created and handed to i0 only
                            // when L() yields m_2.a.
                            remembered = a0.i0_2(22)
                            composerImpl.i0(remembered)
                        }
                        onClick = remembered as Function0<*>
                        composerImpl.p(false)
                    }
                    if (actionsDefault != 0) {
                        // The actions default here is xi.b_2.a, not the xi.b_2.c used by
                        // topBarWithDefaults.
                        actionsValue = xi.b_2.a
                    }
                    composerImpl.X(688974506)
                    // The same local is read twice in separate 688974506 groups, once for
                    // background (c.d) and once for foreground (c.i.e).
                    val themeLocal = bi.i_2.a
                    val theme = composerImpl.j(themeLocal) as bi.m_2
                    composerImpl.p(false)
                    background = theme.c.d
                    composerImpl.X(688974506)
                    val colors = composerImpl.j(themeLocal) as bi.m_2
                    composerImpl.p(false)
                    foreground = colors.c.i.e
                    finalDirty = dirty and 0xfe07ffff.toInt()
                    modifierValue = u1.n_2.a
                }
                composerImpl.q()
                // The groups of finalDirty keep their positions, and 0x30000000 is added.
                titleWithIcon(
                    title,
                    modifierValue,
                    iconValue,
                    onClick,
                    actionsValue,
                    background,
                    foreground,
                    composerImpl,
                    (finalDirty and 0xe000000) or
                            ((finalDirty and 0xe) or 0x30000000 or (finalDirty and 0x70) or (finalDirty and 0x380) or
                                    (finalDirty and 0x1c00) or (0xe000 and finalDirty) or (0x70000 and finalDirty))
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // xi.c_2 gets the resolved values together with the original changed and defaults.
                scope.d = xi.c_2(title, modifierValue, iconValue, onClick, actionsValue, background, foreground, changed, defaults)
            }
        }

        @JvmStatic
        fun mapDirection(direction: x0): we.h_2 = when (direction.ordinal) {
            0 -> we.h_2.INV
            1 -> we.h_2.IN
            2 -> we.h_2.OUT
            else -> throw androidx.fragment.app.d0_2()
        }

        // Top bar with a text title built from the given string
        @JvmStatic
        fun titleWithIcon(
            text: String?,
            modifier: Modifier?,
            icon: Painter?,
            onButtonClick: Function0<*>?,
            actions: nc.n_2?,
            backgroundColor: Long,
            contentColor: Long,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as i0_2
            composerImpl.Z(-44470125)
            // The groups follow topBar's layout shifted up one slot, with text in the lowest
            // group.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // This group and the two top ones compare constants (null and false) rather than
                // arguments.
                dirty = dirty or (if (composerImpl.f(null)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onButtonClick)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(actions)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.e(backgroundColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.e(contentColor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.g(false)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(false)) 536870912 else 268435456)
            }
            if ((dirty and 0x12492493) == 306783378 && composerImpl.A()) {
                composerImpl.R()
            } else {
                // The title is built by n1.d_2.d from x4_2 with text and contentColor under a
                // fixed key.
                val title = n1.d_2.d(-673445956, x4_2(text, contentColor), composerImpl)
                // The shift by 3 moves each argument group down one slot to topBar's layout.
                // Example: 0x20 for modifier becomes 0x4 in topBar's lowest group, and 0xe000 for
                // onButtonClick becomes 0x1c00. The title group is fixed at 0x6000.
                val shifted = dirty shr 3
                topBar(
                    modifier,
                    icon,
                    onButtonClick,
                    title,
                    actions,
                    backgroundColor,
                    contentColor,
                    false,
                    composerImpl,
                    (shifted and 0x1c00) or ((shifted and 0xe) or 0x6000 or (shifted and 0x70) or (shifted and 0x380)) or
                            (0x70000 and dirty) or (0x380000 and dirty) or (0x1c00000 and dirty) or
                            (0xe000000 and dirty) or (dirty and 0x70000000)
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = xi.e_2(text, modifier, icon, onButtonClick, actions, backgroundColor, contentColor, changed)
            }
        }

        // Top bar tagged "TopBar.root"; the elevation comes from the theme only when elevated is set
        @JvmStatic
        fun topBar(
            modifier: Modifier?,
            icon: Painter?,
            onButtonClick: Function0<*>?,
            content: nc.n_2?,
            actions: nc.n_2?,
            backgroundColor: Long,
            contentColor: Long,
            elevated: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as i0_2
            composerImpl.Z(-1280875598)
            // The groups compare the arguments in parameter order, with f(null) taking the 0x180
            // slot and g(false) the top one.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(null)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onButtonClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(actions)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.e(backgroundColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.e(contentColor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.g(elevated)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(false)) 536870912 else 268435456)
            }
            if ((dirty and 0x12492493) == 306783378 && composerImpl.A()) {
                composerImpl.R()
            } else {
                val rootModifier = u2.g0_2.I(modifier, "TopBar.root")
                composerImpl.X(1747745275)
                val elevation: Float
                // Group 1747745275 wraps the choice: an elevated bar uses dimens.n from bi.i_2.b,
                // and any other bar uses 0f.
                if (elevated) {
                    composerImpl.X(-943981937)
                    val dimens = composerImpl.j(bi.i_2.b) as bi.b_2
                    composerImpl.p(false)
                    elevation = dimens.n
                } else {
                    elevation = 0f
                }
                composerImpl.p(false)
                composerImpl.X(-943981937)
                val dimens = composerImpl.j(bi.i_2.b) as bi.b_2
                composerImpl.p(false)
                // Padding comes from d0.c_2.d with 2 and dimens.e, read in its own group whatever
                // elevated is.
                val contentPadding = d0.c_2.d(2, dimens.e)
                // The bar's inner content is built by n1.d_2.d from xi.h_2, which gets
                // contentColor, icon, content, actions and onButtonClick.
                val barContent = n1.d_2.d(
                    -252612829,
                    xi.h_2(contentColor, icon, content, actions, onButtonClick),
                    composerImpl
                )
                // The shift by 15 moves background's group 0x380000 to 0x70 and contentColor's
                // 0x1C00000 to 0x380. Example: 0x100000 becomes 0x20. 0x30000 is added as a fixed
                // group.
                val shifted = dirty shr 15
                w0.m_2.b(
                    rootModifier,
                    backgroundColor,
                    contentColor,
                    elevation,
                    contentPadding,
                    barContent,
                    composerImpl,
                    (shifted and 0x70) or 0x30000 or (shifted and 0x380)
                )
            }
            val scope = composerImpl.r()
            if (scope != null) {
                // xi.f_2 captures every argument and changed, whether or not the body ran.
                scope.d = xi.f_2(modifier, icon, onButtonClick, content, actions, backgroundColor, contentColor, elevated, changed)
            }
        }

        // Finds the class that holds the data of a property declared in the given container
        @JvmStatic
        fun resolveContainerClass(
            container: f0_2,
            forField: Boolean,
            inCompanion: Boolean,
            isConst: Boolean?,
            allowInterfaceOuter: Boolean,
            finder: o8.c_2,
            jvmMetadataVersion: be.f_2
        ): id.b_2? {
            // The cast runs before any check, so a container whose d is not a p0_2 throws even on
            // paths that never use source.
            val source = container.d as p0_2
            val interfaceKind = xd.h_2.INTERFACE
            if (forField) {
                // A property lookup requires isConst; null throws IllegalStateException naming the
                // container.
                if (isConst == null) {
                    throw IllegalStateException("isConst should not be null for property (container=$container)")
                }
                if (container is pe.u_2 && container.h == interfaceKind) {
                    // Interface containers resolve to their nested DefaultImpls class through j.t.
                    return j.t(finder, container.g.d(ce.f_2.e("DefaultImpls")), jvmMetadataVersion)
                }
                if (isConst && container is pe.v_2) {
                    // Only a const in a pe.v_2 whose source is a vd.g_2 with a non-null b takes
                    // this path; otherwise the checks continue below.
                    val packagePart = (source as? vd.g_2)?.b
                    if (packagePart != null) {
                        val internalName = packagePart.d()
                        // The internal name goes through ff.u_2.g0 with '/' and '.', and
                        // fqName.e() and fqName.f() give the two parts of the ce.b_2 that is
                        // looked up.
                        val fqName = ce.c_2(ff.u_2.g0(internalName, '/', '.'))
                        val parentName = fqName.e()
                        val shortName = fqName.f()
                        return j.t(finder, ce.b_2(parentName, shortName), jvmMetadataVersion)
                    }
                }
            }
            if (inCompanion && container is pe.u_2 && container.h == xd.h_2.COMPANION_OBJECT) {
                val outer = container.f
                if (outer != null) {
                    val outerKind = outer.h
                    // && binds tighter than ||, so allowInterfaceOuter gates only the interface
                    // and annotation outer kinds; CLASS and ENUM_CLASS always qualify.
                    if (outerKind == xd.h_2.CLASS || outerKind == xd.h_2.ENUM_CLASS ||
                        allowInterfaceOuter && (outerKind == interfaceKind || outerKind == xd.h_2.ANNOTATION_CLASS)
                    ) {
                        val outerSource = outer.d as p0_2
                        // Returns here even when the outer source is not an o_2, so a null result
                        // does not fall through to the checks below.
                        return (outerSource as? o_2)?.a
                    }
                }
            }
            if (container is pe.v_2 && source is vd.g_2) {
                val knownClass = source.c
                // A class already held in source.c is used first; only when it is null is j.t run
                // for source.a().
                return knownClass ?: j.t(finder, source.a(), jvmMetadataVersion)
            }
            // null is returned for containers matched by none of the cases above, and whenever j.t
            // itself yields null.
            return null
        }

        // True when a range of the given kind intersects the whole text
        @JvmStatic
        fun hasIntersectingSpan(text: e3.g_2): Boolean {
            // The full range is 0 to the text length, so for empty text an intersection with 0 to
            // 0 is tested.
            val length = text.b.length
            val ranges = text.a
            // A null range list gives false without any check.
            if (ranges != null) {
                for (index in 0 until ranges.size) {
                    val range = ranges[index] as e3.e_2
                    // Only ranges whose a is an e3.u_2 are tested, and e3.h_2.b gets the full
                    // range before the range's own b and c.
                    if (range.a is e3.u_2 && e3.h_2.b(0, length, range.b, range.c)) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
