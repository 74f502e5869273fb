/*
 * Runs the scope's action on the request's value as a one-argument suspend lambda: invoke builds a
 * fresh copy through create, then invokeSuspend starts the action with that copy as its
 * continuation and, once resumed, hands back the action's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evtatia.sdk.auth.acceptTerms.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import state.AuxTokenRequest
import state.ViewModelScope

internal class AcceptTermsSuspendLambda(
    val function: ViewModelScope,
    val input: AuxTokenRequest,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {

    // 0 before the call is started, 1 once it has suspended and is being resumed
    var label = 0

    /**
     * Every invoke passes through here, so each run gets a new instance whose label starts at 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> = AcceptTermsSuspendLambda(
        function,
        input,
        completion as Continuation<Any?>,
        // every variant behaves the same; indices outside 0..28 collapse to 29
        if (caseIndex in 0..28) caseIndex else 29
    )

    override fun invoke(completion: Continuation<Any?>): Any? =
        (create(completion) as AcceptTermsSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val coroutine = function.action
                val argument = input.value
                // Setting label before the call means a resume from a suspended action reaches the
                // second branch.
                label = 1
                return coroutine.invoke(argument, this)
            }
            1 -> {
                result.throwOnFailure()
                // The resumed value goes straight back to the completion.
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
