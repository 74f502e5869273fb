/*
 * Three-argument lambda whose case, fixed at construction, picks one behaviour and how the
 * arguments and captured value are cast: case 0 applies a captured Modifier through d1.h_2.C
 * calls, 1 hooks an s5_2 tracker into an Application, 2 measures and lays out one child, and any
 * other value returns the captured w.y_2 between X and p calls.
 */
package app.compose.lambda

import android.app.Activity
import android.app.Application

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import ru.fp.sdk.corext.s5_2

class ComposableTripleLambda(
    @JvmField val captured: Any?,
    @JvmField val case: Int,
) : kotlin.jvm.internal.m_2<Any?>(3), nc.n_2<Any?, Any?, Any?, Any?> {
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (case) {
            0 -> {
                val updaterComposer = (p1 as d1.i2_2).a
                val e = p2 as Composer
                (p3 as Number).toInt()
                val compositeKeyHash = d1.h_2.r(e).hashCode()
                val value = captured as Modifier
                // Only a Modifier that is not the very object u1.n_2.a goes through u1.a_2.c;
                // u1.n_2.a itself is used unchanged.
                val h2 = if (value !== u1.n_2.a) {
                    val wrapper = e as d1.i0_2
                    u1.a_2.c(e, u1.l_2(wrapper.l()).e(value))
                } else {
                    value
                }
                val wrapper = updaterComposer as d1.i0_2
                wrapper.Y(509942095)
                d1.h_2.C(wrapper, h2, t2.g_2.d)
                d1.h_2.C(wrapper, compositeKeyHash, t2.g_2.j)
                wrapper.p(false)
                yb.d0_2.a
            }

            1 -> {
                val tracker = (captured as e3.y_2).d as s5_2
                val application = p1 as Application
                val activity = p2 as Activity?
                val booleanValue = p3 as Boolean
                // A non-null activity goes straight to the tracker; the stored j value is told
                // only when there is no activity and the flag is true.
                if (activity != null) {
                    tracker.b(activity, true)
                }
                if (activity == null && booleanValue) {
                    val value = tracker.a.a.value as ru.fp.sdk.corext.j?
                    value?.a(true)
                }
                // Registration happens on every call, whatever the activity and flag, which
                // requires s5_2 to be an ActivityLifecycleCallbacks.
                application.registerActivityLifecycleCallbacks(tracker)
                yb.d0_2.a
            }

            2 -> {
                val scope = p1 as ConfirmUiKit
                // The a field of p3 is the measurement constraint, and the result of layout, not
                // Unit, is this case's return value.
                val measured = (p2 as MeasurableNode).measure((p3 as r3.a_2).a)
                val width = measured.width
                val height = measured.height
                val placement = b2.n_2(15, measured, captured as v.b0_2)
                scope.layout(width, height, zb.v_2.a, placement)
            }

            else -> {
                p1 as w.n1_2
                val e = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = e as d1.i0_2
                composerImpl.X(955869654)
                val b = captured as w.y_2
                composerImpl.p(false)
                b
            }
        }
    }
}
