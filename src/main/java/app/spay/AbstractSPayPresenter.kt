/*
 * Exposes the ColorUtils passed to the base view model as a public reducer.
 */
package app.spay

abstract class AbstractSPayPresenter(
    metricFacade: SPayEnvironment,
    sPayDataContract: StateHolder,
    sPaySdkReducer: ColorUtils
) : BaseSPayViewModel(metricFacade, sPayDataContract, sPaySdkReducer) {
    val reducer: ColorUtils = sPaySdkReducer
}
