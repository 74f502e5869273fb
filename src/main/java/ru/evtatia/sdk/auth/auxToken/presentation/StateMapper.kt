/*
 * Converts a state object from one of four screen flows into its UI model, with the flow fixed at
 * construction by an integer code. Each branch casts the input to that flow's state type, so a
 * state from a different flow throws ClassCastException. Every failure is turned into display text
 * through the shared failure mapper. Progress and idle states map to shared objects rather than
 * new instances.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.auxToken.AccountIssuingResult
import ru.evtatia.sdk.auth.auxToken.AccountLoadedResult
import ru.evtatia.sdk.auth.auxToken.AuxTokenEvent
import ru.evtatia.sdk.auth.auxToken.FailureResult
import ru.evtatia.sdk.auth.auxToken.LoadingResult
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessAcquireError
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessContent
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessFailure
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessProgress
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessState
import ru.evtatia.sdk.auth.finishing.success.presentation.FinishingSuccessAcquireErrorUi
import ru.evtatia.sdk.auth.finishing.success.presentation.FinishingSuccessContentUi
import ru.evtatia.sdk.auth.finishing.success.presentation.FinishingSuccessErrorUi
import ru.evtatia.sdk.auth.finishing.success.presentation.FinishingSuccessProgressUi
import ru.evtatia.sdk.auth.loading.LoadingError
import ru.evtatia.sdk.auth.loading.LoadingProgress
import ru.evtatia.sdk.auth.loading.LoadingState
import ru.evtatia.sdk.auth.loading.presentation.LoadingErrorUi
import ru.evtatia.sdk.auth.loading.presentation.LoadingProgressUi
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoConfirmError
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoContent
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoError
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoProgress
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoState
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoConfirmErrorUi
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoContentUi
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoErrorUi
import ru.evtatia.sdk.auth.qrAuth.info.presentation.QrAuthInfoProgressUi
import ru.evtatia.sdk.auth.utils.ActivityCallback

/**
 * Maps a business state to its UI model. [kind] selects the flow:
 * 0 auxiliary token, 1 finishing success, 2 loading, otherwise QR authorization info.
 */
internal class StateMapper(
        private val failureMapper: ActivityCallback,
        private val kind: Int
) : (Any) -> Any {
    /**
     * Each inner when is exhaustive over its state type, so every input of the expected flow
     * yields a UI model.
     */
    override fun invoke(state: Any): Any {
        // Any kind other than 0, 1 or 2, including negative values, falls through to the QR
        // authorization info mapping.
        return when (kind) {
            // Loaded and issuing results both become ContentState with the same account and
            // application data, and differ only in the isIssuingToken flag. A loading result maps
            // to IdleState.
            0 -> when (val auxState = state as AuxTokenEvent) {
                is AccountLoadedResult -> ContentState(
                        account = auxState.account,
                        applicationInfo = auxState.applicationInfo,
                        isIssuingToken = false
                )
                is FailureResult -> ErrorState(
                        failure = failureMapper.map(auxState.failure)
                )
                is LoadingResult -> IdleState
                is AccountIssuingResult -> ContentState(
                        account = auxState.account,
                        applicationInfo = auxState.applicationInfo,
                        isIssuingToken = true
                )
            }
            // The acquire error keeps its own text next to the mapped failure message, while the
            // plain failure carries only the message.
            1 -> when (val successState = state as FinishingSuccessState) {
                is FinishingSuccessContent -> FinishingSuccessContentUi(successState.applicationInfo)
                is FinishingSuccessProgress -> FinishingSuccessProgressUi
                is FinishingSuccessAcquireError -> FinishingSuccessAcquireErrorUi(
                        successState.text,
                        failureMapper.map(successState.failure)
                )
                is FinishingSuccessFailure -> FinishingSuccessErrorUi(failureMapper.map(successState.failure))
            }
            // The loading flow has only progress and error states, so there is no content branch.
            2 -> when (val loadingState = state as LoadingState) {
                is LoadingProgress -> LoadingProgressUi
                is LoadingError -> {
                    // The failure is held in a local because it is used twice, once for the
                    // message and once for the type test.
                    val failure = loadingState.failure
                    // The flag is true only when the failure is a SocialAccountAuthFailure, and
                    // false for every other failure type.
                    LoadingErrorUi(failureMapper.map(failure), failure is SocialAccountAuthFailure)
                }
            }
            else -> when (val qrState = state as QrAuthInfoState) {
                is QrAuthInfoContent -> QrAuthInfoContentUi(qrState.text)
                is QrAuthInfoProgress -> QrAuthInfoProgressUi
                is QrAuthInfoError -> QrAuthInfoErrorUi(failureMapper.map(qrState.failure))
                is QrAuthInfoConfirmError -> QrAuthInfoConfirmErrorUi(failureMapper.map(qrState.failure))
            }
        }
    }
}
