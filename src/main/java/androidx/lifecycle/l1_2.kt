/*
 * Adapts a function object to the s0_2 callback interface. Tag 0 treats the wrapped function as a
 * DispatchLambda and any other tag treats it as c_2. Each value given to a is forwarded to that
 * function, and equality and hashing depend only on the wrapped function.
 */
package androidx.lifecycle

import app.dispatch.DispatchLambda
import ru.evtatia.sdk.two_fa.emailConfirm.impl.c_2

class l1_2(
    @JvmField val a: Int,
    @JvmField val b: nc.j<*, *>,
) : s0_2<Any?>, kotlin.jvm.internal.g_2 {

    override fun a(o: Any?) {
        when (a) {
            0 -> (b as DispatchLambda).invoke(o)
            else -> (b as c_2).invoke(o)
        }
    }

    override fun b(): yb.e_2<*> = when (a) {
        0 -> b as DispatchLambda
        else -> b as c_2
    }

    override fun equals(other: Any?): Boolean {
        if (other !is s0_2<*> || other !is kotlin.jvm.internal.g_2) return false
        return when (a) {
            0 -> (b as DispatchLambda) == other.b()
            else -> (b as c_2) == other.b()
        }
    }

    override fun hashCode(): Int {
        return when (a) {
            0 -> b.hashCode()
            else -> b.hashCode()
        }
    }
}
