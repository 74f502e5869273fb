/*
 * Abstract base view model; every event goes to the base class first, and the when that follows
 * adds no handling for any event type.
 */
package app.spay

abstract class AbstractSPayViewModel(
    metricFacade: SPayEnvironment,
    sPayDataContract: StateHolder,
    sessionController: SessionController,
    sPaySdkReducer: ColorUtils,
) : BaseSPayViewModel(metricFacade, sPayDataContract, sPaySdkReducer) {
    /**
     * Both states are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primaryState: FinishOrDismissAction
    lateinit var secondaryState: FinishOrDismissAction

    override fun handleEvent(event: SpayUtils) {
        super.handleEvent(event)
        when (event) {
            is ErrorState -> {
            }
            else -> {
            }
        }
    }
}
