package app.spay

import androidx.lifecycle.ViewModel

internal abstract class BaseSPayViewModel(
    val metricFacade: MetricFacade,
    val sPayDataContract: SPayDataContract,
    private val sPaySdkReducer: SPaySdkReducer,
) : ViewModel() {
    /**
     * Open so subclasses can react; this base version ignores every action, listed or not.
     */
    open fun handleEvent(clickAction: SpannableUtils) {
        // These events need no handling by default
        when (clickAction) {
            ErrorState.FIRST,
            ErrorState.SECOND,
            ErrorState.THIRD,
            ErrorState.FOURTH,
            ErrorState.FIFTH,
            ErrorState.SIXTH,
            -> Unit
            else -> Unit
        }
    }
}
