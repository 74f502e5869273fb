// Stand-in for the auth SDK's aux-token suspend step (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.auxToken.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Issues an aux token for the given value and gives the result. */
abstract class AuxTokenCoroutine {
    /** The step in its compiled form: the result, or COROUTINE_SUSPENDED and later a resume of continuation. */
    abstract fun invoke(value: Any?, continuation: Continuation<Any?>): Any?

    @JvmName("invokeSuspending")
    suspend operator fun invoke(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(value, it) }
}
