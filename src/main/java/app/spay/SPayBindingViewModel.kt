/*
 * View model for the binding screen. It exposes the masked card flow, the latest CardsState from
 * storage and an error state derived from it, and turns screen events into metrics and reducer
 * actions. paymentState and errorState start eagerly in viewModelScope, so they track storage from
 * construction until the view model is cleared. Construction fails unless storage currently holds
 * a CardsState.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class SPayBindingViewModel(
    metricFacade: MetricFacade,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: SPaySdkReducer,
    sPayStorage: SPayStorage,
) : SPayScreenViewModel(metricFacade, sPayDataContract, sPaySdkReducer) {

    val sPaySdkReducer: SPaySdkReducer = sPaySdkReducer

    /**
     * The cast throws ClassCastException if the contract is any other implementation.
     */
    val bindingState = (sPayDataContract as SPayDataContractImpl).maskedCardFlow.asStateFlow()

    /**
     * Starts at null and skips later storage values that are not CardsState, so it keeps the last
     * CardsState seen.
     */
    val paymentState: StateFlow<CardsState?> = sPayStorage.spaySdkStateFlow
        .map { it.getValue }
        .filterIsInstance<CardsState>()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * Stays at INITIAL until paymentState emits a non-null CardsState, and then mirrors its
     * binding error mapping.
     */
    val errorState = paymentState
        .filterNotNull()
        .map { it.toBindingErrorState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = BindingErrorState.INITIAL,
        )

    init {
        // Property initializers run before this block, so the flows already exist when the check
        // throws with the current state's text.
        if (sPayStorage.spaySdkStateFlow.value.getValue !is CardsState) {
            throw IllegalScreenStateException(sPayStorage.spaySdkStateFlow.value.toString())
        }
    }

    fun onScreenEvent(clickAction: SpannableUtils) {
        when (clickAction) {
            BindingKind.FIRST -> {
                metricFacade.send(
                    BindingEvent(MetricsEvent.TOUCH_BACK, 20, 2),
                )
                sPaySdkReducer.dispatch(ButtonAction)
            }
            BindingKind.SECOND -> {
                metricFacade.send(
                    BindingEvent(MetricsEvent.TOUCH_PAY_OTHER_WAY, 20, 2),
                )
                // A null payment state counts as false here.
                val shouldBindNewCard = paymentState.value?.shouldBindNewCard == true

                sPaySdkReducer.dispatch(
                    HandleBindingPayAnotherCard(shouldBindNewCard),
                )
            }
            // The error view appearing and disappearing is only recorded as a metric; no reducer
            // action follows.
            BindingKind.THIRD -> {
                metricFacade.send(
                    BindingEvent(MetricsEvent.LC_PAY_BINDING_ERROR_VIEW_APPEARED, 20, 12),
                )
            }
            BindingKind.FOURTH -> {
                metricFacade.send(
                    BindingEvent(MetricsEvent.LC_PAY_BINDING_ERROR_VIEW_DISAPPEARED, 20, 12),
                )
            }
            else -> Unit
        }
    }
}
