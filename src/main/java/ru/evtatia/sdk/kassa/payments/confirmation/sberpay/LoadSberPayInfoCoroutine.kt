/*
 * Runs one of two suspendable steps as a two-state machine chosen by mode: mode 0 calls load on
 * the LoadSberPayInfoUseCase held in authParams.target with its two string values, and any other
 * mode sends LoadSberPayInfo to authParams.stateHolder. invokeSuspend is entered first with a
 * success of Unit and again when the suspended call resumes; label tells those two entries apart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import ru.evtatia.sdk.auth.passport.impl.LambdaArguments
import kotlin.throwOnFailure

internal class LoadSberPayInfoCoroutine(
    private val authParams: LambdaArguments,
    completion: Continuation<Any?>?,
    private val mode: kotlin.Int
) : SuspendLambda(1, completion),
    (Continuation<Any?>) -> Any? {

    // resume point of the state machine in invokeSuspend
    var label: kotlin.Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Any mode other than 0 becomes 1, so mode 5 yields a copy with mode 1 that still takes
        // the else branch of invokeSuspend.
        return when (mode) {
            0 -> LoadSberPayInfoCoroutine(
                authParams,
                completion as Continuation<Any?>,
                0
            )

            else ->
                LoadSberPayInfoCoroutine(
                    authParams,
                    completion as Continuation<Any?>,
                    1
                )
        }
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return when (mode) {
            // Each call starts a fresh instance whose label is 0, so the label of this object is
            // never advanced here.
            0 -> LoadSberPayInfoCoroutine(authParams, p1, 0).invokeSuspend(Result.success(Unit))
            else -> LoadSberPayInfoCoroutine(authParams, p1, 1).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val loadSberPayInfoUseCase = authParams.target as LoadSberPayInfoUseCase
                        val firstValue = authParams.firstValue as String
                        val secondValue = authParams.secondValue as String
                        // label must be 1 before load runs so that a resume enters the branch
                        // below instead of loading again.
                        label = 1
                        val r: Any? = loadSberPayInfoUseCase.load(firstValue, secondValue, this)
                        // Suspension is passed up unchanged; the value arrives later through
                        // resume.
                        if (r === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return r
                    }

                    1 -> {
                        result.throwOnFailure()
                        // A failure from load is rethrown; otherwise its value is returned.
                        result.getOrNull()
                    }

                    else -> {
                        // Reached only when label is neither 0 nor 1.
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            else -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                return when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val vmState = authParams.stateHolder
                        // Set before the call for the same reason as in mode 0.
                        label = 1
                        // the call's own result is not checked; this step always reports suspension
                        vmState.invoke(LoadSberPayInfo, this)
                        coroutine_suspended
                    }

                    1 -> {
                        result.throwOnFailure()
                        Unit
                    }

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
    }
}
