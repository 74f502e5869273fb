/*
 * Base view model that keeps the metric facade and data contract for subclasses. Its handleEvent
 * maps the six ErrorState values, and every other action, to no work, so a subclass must override
 * it to react.
 */
package app.spay

import androidx.lifecycle.ViewModel

abstract class BaseSPayViewModel(
    val metricFacade: MetricFacade,
    val sPayDataContract: SPayDataContract,
    private val sPaySdkReducer: SPaySdkReducer,
) : ViewModel() {
    /**
     * Open so a subclass can handle chosen actions and call super for the rest.
     */
    open fun handleEvent(clickAction: SpayUtils) {
        // These events need no handling by default
        when (clickAction) {
            ErrorState.first,
            ErrorState.second,
            ErrorState.third,
            ErrorState.fourth,
            ErrorState.fifth,
            ErrorState.sixth,
            -> Unit
            else -> Unit
        }
    }
}
