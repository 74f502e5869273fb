/*
 * Implements a two-argument suspend lambda as a state machine. Each invoke goes through create to
 * make a fresh instance with the same j and g, stores the first argument in i, and starts it with
 * the unit value. When g is 0, the stored value is wrapped as an o0_2 in an n_2 collector. Any
 * other g wraps it as an lf.u_2 in a ScopeCollector tagged 1 or 2. The chosen collector is then
 * passed to j.b along with this continuation.
 */
package androidx.lifecycle

import flows.ScopeCollector
import ru.evtatia.sdk.kassa.payments.model.mapper.c_2

class o_2(
    @JvmField val j: mf.j<*>,
    completion: dc.c_2<Any?>?,
    @JvmField val g: Int,
) : fc.i_2(2, completion), nc.m_2<Any?, Any?, Any?> {

    @JvmField
    var h: Int = 0

    @JvmField
    var i: Any? = null

    override fun create(value: Any?, completion: dc.c_2<*>): dc.c_2<yb.d0_2> {
        val continuation = o_2(j, completion as dc.c_2<Any?>, g)
        continuation.i = value
        return continuation as dc.c_2<yb.d0_2>
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return (create(arg1, arg2 as dc.c_2<*>) as o_2).invokeSuspend(yb.d0_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ec.a_2.COROUTINE_SUSPENDED
        // h is the resume label. It is 0 on first entry and 1 once j.b has been called, and any
        // other value throws.
        if (h != 0) {
            if (h != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            c_2.E(result)
        } else {
            c_2.E(result)
            // Label 1 marks that collection has started, so a resume only finishes the call
            val o = when (g) {
                0 -> {
                    val collector = n_2(i as o0_2, 0)
                    h = 1
                    j.b(collector, this)
                }
                1 -> {
                    val collector = ScopeCollector(i as lf.u_2, 1)
                    h = 1
                    j.b(collector, this)
                }
                else -> {
                    val collector = ScopeCollector(i as lf.u_2, 2)
                    h = 1
                    j.b(collector, this)
                }
            }
            // If j.b suspends, the marker is returned so the caller suspends too. The later resume
            // enters with label 1 and only returns unit.
            if (o === suspended) {
                return suspended
            }
        }
        return yb.d0_2.a
    }
}
