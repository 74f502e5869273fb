/*
 * Suspending body that builds a StatusEmitter for block and scope and hands it, together with
 * owner and a lifecycle state, to f1_2.k. As a state machine, create and invoke make a fresh
 * instance for each start, and invokeSuspend runs label 0 once, then label 1 when resumed after
 * suspension.
 */
package app.spay

import androidx.lifecycle.f1_2
import androidx.lifecycle.v_2
import ru.evtatia.sdk.kassa.payments.model.mapper.c_2

/**
 * Runs [StatusEmitter] each time [owner] reaches STARTED (mode 0) or CREATED (any other mode).
 */
internal class LifecycleRepeatCoroutine(
    val owner: SPayScreen,
    val block: mf.j0_2<*>,
    completion: dc.c_2<Any?>?,
    val scope: SPayScreen,
    val mode: Int
) : fc.i_2(2, completion), (jf.y_2, dc.c_2<Unit>) -> Any? {
    /**
     * 0 before the call to f1_2.k and 1 after it; it is set to 1 before the call, so a resume
     * lands in the finishing branch.
     */
    var label: Int = 0

    /**
     * Copies the captured values into a new instance bound to completion, turning any nonzero mode
     * into 1.
     */
    override fun create(value: Any?, completion: dc.c_2<*>): dc.c_2<Unit> {
        return LifecycleRepeatCoroutine(
            owner,
            block,
            completion as dc.c_2<Any?>,
            scope,
            if (mode == 0) 0 else 1
        ) as dc.c_2<Unit>
    }

    override fun invoke(p1: jf.y_2, p2: dc.c_2<Unit>): Any? {
        return (create(p1, p2) as LifecycleRepeatCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = ec.a_2.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                c_2.E(result)
                val state: v_2
                val emitterMode: Int
                if (mode == 0) {
                    state = v_2.STARTED
                    emitterMode = 0
                } else {
                    state = v_2.CREATED
                    emitterMode = 1
                }
                val mStatusEmitter = StatusEmitter(block, null, scope, emitterMode)
                label = 1
                if (f1_2.k(
                        owner,
                        state,
                        mStatusEmitter,
                        this
                    ) === coroutine_suspended
                ) {
                    coroutine_suspended
                } else Unit
            }
            1 -> {
                c_2.E(result)
                Unit
            }
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
