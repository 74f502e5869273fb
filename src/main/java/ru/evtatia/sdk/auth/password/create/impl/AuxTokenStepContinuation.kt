/*
 * Runs one suspendable step that takes the value from an AuxTokenRequest and hands it to the
 * handler on AcceptTermsDependencies, cast to AuxTokenCoroutine. invoke builds a fresh copy
 * through create and starts it; invokeSuspend then moves from label 0, which makes the call, to
 * label 1, which returns the value it was resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.evtatia.sdk.auth.password.create.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenCoroutine
import kotlin.throwOnFailure
import token.AuxTokenRequest

internal class AuxTokenStepContinuation(
    val host: AcceptTermsDependencies,
    val token: AuxTokenRequest,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(1, completion), (Any?) -> Any? {
    // 0 before the first run, 1 once the handler has been called
    var label = 0

    /**
     * Each run gets a new copy whose label starts at 0. Variant keeps any value from 0 to 8, and
     * any other value, such as -1 or 12, becomes 9.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        AuxTokenStepContinuation(
            host = host,
            token = token,
            completion = completion as Continuation<Any?>,
            variant = if (variant in 0..8) variant else 9,
        )

    override fun invoke(p1: Any?): Any? =
        (create(completion = p1 as Continuation<*>) as AuxTokenStepContinuation)
            .invokeSuspend(result = Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val collectAuxToken = host.handler as AuxTokenCoroutine
                val value = token.value
                // Set before the call so that any resumption, even one made during the call, lands
                // in branch 1 instead of calling the handler again.
                label = 1
                val outcome = collectAuxToken.invoke(value, this)
                if (outcome === suspended) suspended else outcome
            }
            1 -> {
                result.throwOnFailure()
                result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
