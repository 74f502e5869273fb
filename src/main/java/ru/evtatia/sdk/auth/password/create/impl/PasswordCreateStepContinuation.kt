/*
 * Sends one message from the password step to the ScreenStateHolder held by
 * AcceptTermsDependencies. invoke builds a fresh copy through create and starts it with a
 * successful Unit result. At label 0, invokeSuspend picks the message by variant, records label 1
 * and passes itself to the dispatcher as the continuation; at label 1 it finishes with Unit. The
 * step always reports suspension after dispatching, so it completes only when the dispatcher
 * resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.evtatia.sdk.auth.password.create.impl

import app.dispatch.ScreenStateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.password.create.EmailConfirmedResult
import ru.evtatia.sdk.auth.password.create.PasswordCreateAction2
import ru.evtatia.sdk.auth.password.create.PasswordCreateFallbackRequest
import ru.evtatia.sdk.auth.password.create.PasswordProgress
import ru.evtatia.sdk.auth.password.create.PrimaryPasswordStep
import ru.evtatia.sdk.auth.password.create.SecondaryPasswordStep
import ru.evtatia.sdk.kassa.payments.model.mapper.ResultUtils

class PasswordCreateStepContinuation(
    val host: AcceptTermsDependencies,
    val request: PasswordCreateAction2,
    val config: PasswordProgress,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(1, completion), (Any?) -> Any? {
    // 0 before the first run, 1 once the dispatcher has been called
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        PasswordCreateStepContinuation(
            host = host,
            request = request,
            config = config,
            completion = completion as Continuation<Any?>,
            variant = if (variant == 0) 0 else 1,
        )

    override fun invoke(p1: Any?): Any? =
        (create(completion = p1 as Continuation<*>) as PasswordCreateStepContinuation)
            .invokeSuspend(result = Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result.value)
                val dispatcher = host.dispatcher as ScreenStateHolder
                // Variant 0 expects a PrimaryPasswordStep and builds EmailConfirmedResult; any
                // other variant expects a SecondaryPasswordStep and builds
                // PasswordCreateFallbackRequest. Both carry config.state, and a request of the
                // other subtype throws ClassCastException.
                val next = when (variant) {
                    0 -> EmailConfirmedResult((request as PrimaryPasswordStep).value, config.state)
                    else -> PasswordCreateFallbackRequest((request as SecondaryPasswordStep).value, config.state)
                }
                // Must come before the dispatch so that the resumption enters branch 1 instead of
                // dispatching again.
                label = 1
                dispatcher.invoke(next, this)
                suspended
            }
            1 -> {
                ResultUtils.throwOnFailure(result.value)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
