/*
 * Suspend action that asks the repository to create a binding one-time password and reduces the
 * response to one dispatched state. It dispatches a loading screen first. A success becomes a
 * ConfirmAction built from the returned phone and card number. A no-internet failure becomes a
 * retry screen, and any other failure becomes a binding error.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.creationOneTimePasswordState

internal class CreateBindingOtpAction(
    private val interactor: BindingOtpInteractor,
    private val params: CreateBindingOtpUseCaseParams,
    private val job: BindingOtpJob,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(input: CoroutineScope) {
        val sPaySdkReducer = interactor.reducer
        sPaySdkReducer.dispatch(ShowScreen(LoadingScreen()))
        val result = when (
            val response = interactor.repository.createBindingOtp(
                params.request,
                params.fromOtpView,
            )
        ) {
            is ContentResponse.Success -> {
                // data is asserted non-null, so a success with null data throws
                // NullPointerException here.
                ConfirmAction(
                    creationOneTimePasswordState(
                        response.data!!.mobilePhone,
                        0,
                        cardNumber = response.data.cardNumber,
                    ),
                )
            }
            is ContentResponse.Failure -> {
                when (response.error) {
                    is ErrorEntity.NoInternet -> {
                        // Offers a retry of the same request once the connection is back
                        NoInternetViewModel(
                            NoInternetConnectionError {
                                // The retry goes back through the interactor with the same params
                                // and job, so it repeats the whole flow, loading screen included.
                                interactor.createBindingOtp(params, job)
                            },
                        )
                    }
                    else -> HandleBindingError(response.error, false)
                }
            }
        }
        // Dispatched only after the response arrives, so the loading screen stays up until exactly
        // one result state replaces it.
        sPaySdkReducer.dispatch(result)
    }
}
