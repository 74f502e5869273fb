/*
 * Reacts to results of the email confirmation flow by updating screen state, emitting effects or
 * routing. A resend-throttling error becomes a countdown state instead of an error message, and
 * other failures are mapped to an effect and emitted. A confirmation stores the newsletter choice
 * in the shared result data before routing on. A set-email result routes with a process built from
 * the route's own id and expiry. Close results go either to the router or to the onClose callback,
 * depending on their type.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.email.confirm.AuthResult
import ru.evtatia.sdk.auth.email.confirm.FailureEvent
import ru.evtatia.sdk.auth.email.confirm.ShowLoadingEvent
import ru.evtatia.sdk.auth.email.confirm.ConfirmedEvent
import ru.evtatia.sdk.auth.email.confirm.CloseEvent
import ru.evtatia.sdk.auth.email.confirm.ClickCloseEvent
import ru.evtatia.sdk.auth.email.confirm.SetEmailEvent
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ApiMethodReference
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import effectutils.emitEffect
import effect.EffectSink
import state.StateHolder

class EmailConfirmEffectHandler(
    private val effectSink: EffectSink,
    private val errorMapper: ApiMethodReference,
    private val resultData: ResultData,
    private val router: AuthRouter,
    private val route: AuthRoute.EmailConfirm,
    private val onClose: () -> Unit,
    private val resendState: StateHolder<WaitConfirmState?>,
    private val loadingState: StateHolder<Boolean>
) {

    suspend fun invoke(event: AuthResult) {
        when (event) {
            is FailureEvent -> {
                val failure = event.failure
                // The smart cast to FeatureFailure is what lets failure.error be read here; only
                // an ErrorTooFrequentlyResend inside a FeatureFailure takes this path.
                if (failure is FeatureFailure && failure.error is ErrorTooFrequentlyResend) {
                    val nextResendFrom = failure.error.nextResendFrom
                    // Storing the next allowed resend time in resendState drives the waiting UI,
                    // and no error effect is emitted for this case.
                    resendState.value = WaitConfirmState(nextResendFrom)
                } else {
                    effectSink.emitEffect(errorMapper.map(event.failure))
                }
            }

            is ShowLoadingEvent -> loadingState.value = true
            is ConfirmedEvent -> {
                // The newsletter flag is written before routing, so the result data already holds
                // it when the next step starts.
                resultData.setMarketingNewsLetterByEmailAccepted(event.marketingNewsletterAccepted)
                router.onEmailConfirmed(event.process, route)
            }

            is CloseEvent -> router.close()
            is ClickCloseEvent -> onClose()
            is SetEmailEvent -> router.onEmailConfirmed(
                EnrollmentProcessSetEmail(
                    route.processId,
                    route.expireAt.value,
                    false,
                    null
                ), route
            )
        }
    }
}
