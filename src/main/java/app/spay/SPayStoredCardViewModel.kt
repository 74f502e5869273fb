/*
 * View model whose router ScreenState is built from the retry action of a
 * NoInternetConnectionError found in storage. Construction throws IllegalScreenStateException when
 * storage holds any other state.
 */
package app.spay

internal class SPayStoredCardViewModel(
    metricFacade: MetricFacade,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: SPaySdkReducer,
    sPayStorage: SPayStorage,
) : SPayScreenViewModel(metricFacade, sPayDataContract, sPaySdkReducer) {

    val sPaySdkReducer: SPaySdkReducer = sPaySdkReducer

    val router: ScreenState = ScreenState(
        when (val state = sPayStorage.spaySdkStateFlow.value.getValue) {
            is NoInternetConnectionError -> state.retryAction
            else -> throw IllegalScreenStateException(sPayStorage.spaySdkStateFlow.value.toString())
        },
    )
}
