/*
 * Runs one OTP confirmation for card binding. It shows progress, sends the request through the
 * handler's repository, and dispatches one action built from the response. A no-internet failure
 * becomes an error action. Other failures map their error code to an OTP state, and success maps
 * code 0.
 */
package app.spay

import app.ui.FlowContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState

class ConfirmBindingOtpContinuation(private val handler: RetryingRequester, private val params: ConfirmBindingOtpParams, private val scope: CoroutineDispatcher) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        val reducer = handler.reducer
        (reducer as SPayRepository).dispatch(ShowProgress(JustASecond()))
        val result = (handler.repository as PaymentRepository).confirmBindingOtp(params.request)
        val action = if (result is ContentResponse.Failure) {
            if (result.error is ErrorEntity.NoInternet) {
                // The error carries the same handler, params and dispatcher, handed on to a new
                // FlowContinuation.
                ErrorAction(NoInternetConnectionError(FlowContinuation(handler, params, scope, null, 6)))
            } else {
                // A missing or non-numeric API error code falls back to 2.
                val intValue = (result.error as? ErrorEntity.ApiError)?.errorCode?.let { it.toIntOrNull() } ?: 2
                val otpState = confirmationOneTimePasswordState(params.mobilePhone, intValue)
                // Wrong-code and retryable states update the OTP state with the timer value. Any
                // other state becomes a binding error built from the same code, so a missing code
                // yields OTPApiError(2).
                if (otpState is ConfirmWrongCode || otpState is RetryableOtpState) {
                    UpdateOtpState(otpState, params.timerTime)
                } else {
                    HandleBindingError(ErrorEntity.OTPApiError(intValue), false)
                }
            }
        } else if (result is ContentResponse.Success) {
            UpdateOtpState(confirmationOneTimePasswordState(params.mobilePhone, 0), params.timerTime)
        } else {
            throw NoWhenBranchMatchedException()
        }
        (reducer as SPayRepository).dispatch(action)
    }
}
