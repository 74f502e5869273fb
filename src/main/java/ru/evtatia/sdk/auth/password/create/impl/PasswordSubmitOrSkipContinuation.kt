/*
 * Sends an error or failure message for the password request to the ScreenStateHolder on
 * AcceptTermsDependencies. invoke builds a fresh copy through create and runs it from label 0,
 * where the message is built and dispatched with this object as the continuation. When resumed at
 * label 1, it rethrows a failed result or completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.evtatia.sdk.auth.password.create.impl

import app.dispatch.ScreenStateHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.password.create.PasswordCreateAction2
import ru.evtatia.sdk.auth.password.create.PasswordCreateFailure
import ru.evtatia.sdk.auth.password.create.SetPasswordFail
import ru.evtatia.sdk.auth.password.create.ShowError
import ru.evtatia.sdk.auth.password.create.ShowFailure
import kotlin.throwOnFailure

internal class PasswordSubmitOrSkipContinuation(
    val host: AcceptTermsDependencies,
    val request: PasswordCreateAction2,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(1, completion), (Any?) -> Any? {
    // 0 before the first run, 1 once the dispatcher has been called
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        PasswordSubmitOrSkipContinuation(
            host = host,
            request = request,
            completion = completion as Continuation<Any?>,
            variant = if (variant == 0) 0 else 1,
        )

    override fun invoke(p1: Any?): Any? =
        (create(completion = p1 as Continuation<*>) as PasswordSubmitOrSkipContinuation)
            .invokeSuspend(result = Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val dispatcher = host.dispatcher as ScreenStateHolder
                // Variant 0 needs a SetPasswordFail and forwards its error as ShowError. Otherwise
                // the request must be a PasswordCreateFailure, whose failure becomes ShowFailure,
                // or the cast throws.
                val next = when (variant) {
                    0 -> ShowError((request as SetPasswordFail).error)
                    else -> ShowFailure((request as PasswordCreateFailure).failure)
                }
                label = 1
                dispatcher.invoke(next, this)
                // Suspension is reported whatever the dispatcher returned, so the step finishes
                // only when it is resumed.
                suspended
            }
            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
