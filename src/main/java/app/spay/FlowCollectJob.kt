/*
 * Passes a ParentCollector built for the parent to source.b and finishes once that call returns,
 * as a two-state coroutine body. The fragment flag picks the code given to ParentCollector: 0
 * gives 1, and any other value gives 2. create and invoke ignore their scope and value arguments,
 * copy source and parent, and store fragment as 0 or 1. A flag of 5 therefore becomes 1 in the
 * copy and still yields code 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlowCollectJob(
    val source : mf.j0_2,
    completion: Continuation<Any?>?,
    val parent : ParentComponent,
    val fragment : Int,
) : SuspendLambda(2, completion), (jf.y_2, Continuation<Any?>) -> Any? {

    /**
     * 0 before source.b is called and 1 after it; resuming in any other state throws.
     */
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (fragment) {
            0 -> {
                val parent = this.parent
                return FlowCollectJob(source, completion as Continuation<Any?>, parent, 0) as Continuation<Unit>
            }
            else -> {
                val parent = this.parent
                return FlowCollectJob(source, completion as Continuation<Any?>, parent, 1) as Continuation<Unit>
            }
        }
    }

    override fun invoke(scope: jf.y_2, completion: Continuation<Any?>): Any? {
        when (fragment) {
            0 -> {
                val parent = this.parent
                return FlowCollectJob(source, completion, parent, 0).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val parent = this.parent
                return FlowCollectJob(source, completion, parent, 1).invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.state){
            0 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
                state = 1
                // If source.b suspends, the body resumes in state 1 and returns Unit without
                // calling it again.
                if (source.b(ParentCollector(parent, if (fragment == 0) 1 else 2),this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                ru.evtatia.sdk.kassa.payments.model.mapper.c_2.E(result.value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
