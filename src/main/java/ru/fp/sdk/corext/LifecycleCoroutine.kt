/*
 * Runs one of two suspendable jobs for a service launcher as a hand-built coroutine state machine.
 * Mode 0 collects the settings change stream with a handler built from the owner, and mode 1 runs
 * the launcher's start routine. invoke makes a fresh instance through create and calls
 * invokeSuspend with Unit. The label field records progress so that a resumed call continues at
 * the right step.
 */
package ru.fp.sdk.corext

import androidx.lifecycle.SwitchSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.evtatia.sdk.kassa.payments.model.mapper.throwOnFailure

class LifecycleCoroutine(
    val owner: ServiceLauncher,
    completion: Continuation<Any?>?,
    val mode: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not started and 1 means the suspending call has been made; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    /**
     * Both branches copy owner and mode into a new instance and ignore the received value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode) {
        0 -> LifecycleCoroutine(owner, completion as Continuation<Any?>, 0)
        else -> LifecycleCoroutine(owner, completion as Continuation<Any?>, 1)
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? = when (mode) {
        0 -> (create(value, completion as Continuation<Any?>) as LifecycleCoroutine).invokeSuspend(Unit)
        else -> (create(value, completion as Continuation<Any?>) as LifecycleCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(args: Any?): Any? {
        when (mode) {
            0 -> {
                val result = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(args)
                        // Set before the suspending call so that a later resume enters the label 1
                        // branch.
                        label = 1
                        // The collection result is ignored; this branch always reports suspension
                        owner.settings.changes.collect(SwitchSuspendLambda(owner, 23), this)
                        return result
                    }
                    1 -> {
                        throwOnFailure(args)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val result = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(args)
                        label = 1
                        // If runStart suspended, the marker is passed up and the resume returns
                        // Unit from label 1; otherwise the start finished at once.
                        if (ServiceLauncher.runStart(owner, this) == result) return result
                        return Unit
                    }
                    1 -> {
                        throwOnFailure(args)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
