/*
 * Turns a thrown error into a notice built from the default auth error string and emits it through
 * `$done` as a resumable suspend function. invoke builds a fresh instance per call, then runs
 * invokeSuspend, which steps on label: step 0 emits, step 1 only checks the resumed result. The
 * throwable itself goes unused.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import android.content.Context
import com.obtano.massmediablock.direct.R
import dc.Continuation
import ec.CoroutineSingletons
import fc.SuspendLambda
import lf.ThemedLayout
import nc.Function2
import ru.evtatia.sdk.kassa.payments.model.mapper.ResultKt
import notice.Notice
import yb.Unit
import pb.EffectsFactory

class AcceptTermsDefaultErrorContinuation(
    private val `$done`: ThemedLayout,
    private val `$context`: Context,
    completion: Continuation<Any?>?,
    // Selects one of several merged lambdas; every variant behaves the same
    private val variant: Int
) : SuspendLambda(2, completion), Function2<Throwable, Continuation<Unit>, Any?> {

    /**
     * Resume point: 0 before the emit, 1 after it suspended; any other value is a resume without
     * invoke.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AcceptTermsDefaultErrorContinuation(
            `$done`,
            `$context`,
            completion as Continuation<Any?>,
            variant
        )

    override fun invoke(throwable: Throwable, completion: Continuation<Unit>): Any? =
        (create(throwable, completion) as AcceptTermsDefaultErrorContinuation)
            .invokeSuspend(Unit)

    override fun invokeSuspend(`$result`: Any?): Any? {
        val result = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                val effect: Notice = EffectsFactory.createNotice(
                    `$context`,
                    R.string.auth_default_error,
                    "getString(...)"
                )
                // Set before emitting so a resume after suspension lands in step 1.
                label = 1
                if (`$done`.emit(this, effect) === result) {
                    return result
                }
            }
            // A failed emit rethrows here; otherwise control falls through to return Unit.
            1 -> ResultKt.throwOnFailure(`$result`)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
