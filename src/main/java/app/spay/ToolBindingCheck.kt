/*
 * Selects the given payment tool through the repository unless the current pay strategy is payment
 * by binding, written as a two-argument suspend lambda. invoke creates a fresh instance and starts
 * it. At label 0 it checks the strategy and calls selectTool; label 1 is reached only after that
 * call suspended, and on resume it rethrows any failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class ToolBindingCheck(val repository: PaymentToolsRepository, val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool?, val forceCheck: Boolean, c: Continuation<Any?>?) :
    SuspendLambda(2, c), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 = not started, 1 = waiting for selectTool; any other value is rejected as invalid.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ToolBindingCheck(repository, tool, forceCheck, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val h = repository
        if (label != 0) {
            if (label == 1) {
                result.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.getOrThrow()
            // No tool is selected while paying with a binding
            if ((h.stateHolder as OrderScreenState).payStrategyReadOnly.value !is PayStrategy.PayWithBinding) {
                // label is set before the call so that a resumption after suspension completes the
                // coroutine instead of selecting the tool again.
                label = 1
                if (PaymentToolsRepository.selectTool(h, tool, forceCheck, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        return Unit
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as ToolBindingCheck).invokeSuspend(Result.success(Unit))
    }
}
