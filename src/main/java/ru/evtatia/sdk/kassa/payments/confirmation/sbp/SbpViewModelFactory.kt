/*
 * Builds one of two view-model pieces from a ViewModelScope, selected by mode. Mode 0 starts an
 * AuxTokenRequest from InitialState, registers two inputs on it through ReducerEffects.addInput
 * and returns its effects and state as a CollectedResult. Any other mode assembles an
 * SbpBusinessLogic from the scope's coroutine, state holder and effect handler together with the
 * SbpInteractor taken from sberPayComponent.
 */
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

import logic.SbpBusinessLogic
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsSuspendLambda
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayComponent
import ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl.SbpInteractor
import ru.evtatia.sdk.kassa.payments.model.mapper.ReducerEffects
import runtime.AuxTokenRequest
import runtime.CollectedResult
import runtime.ViewModelScope
import app.ui.EffectHandler

internal class SbpViewModelFactory(private val sberPayComponent: SberPayComponent, private val mode: kotlin.Int) :
    (ViewModelScope) -> Any? {

    override fun invoke(viewModelScope: ViewModelScope): Any? {
        return when (mode) {
            0 -> {
                // The same auxTokenRequest instance is passed both to addInput and into the
                // lambda, so both refer to one request.
                val auxTokenRequest = AuxTokenRequest(InitialState)
                ReducerEffects.addInput(
                    auxTokenRequest,
                    AcceptTermsSuspendLambda(
                        viewModelScope,
                        auxTokenRequest,
                        null,
                        25
                    )
                )
                ReducerEffects.addInput(
                    auxTokenRequest,
                    EffectHandler(
                        sberPayComponent,
                        null,
                        16
                    )
                )
                return CollectedResult(auxTokenRequest.effects, auxTokenRequest.state)
            }

            else -> {
                val auxTokenCoroutine = viewModelScope.auxTokenCoroutine
                val vmState = viewModelScope.stateHolder
                val effectHandler = viewModelScope.effectHandler
                // The cast throws ClassCastException if sberPayComponent.dependency is not an
                // SbpInteractor.
                val reducer = sberPayComponent.dependency as SbpInteractor
                return SbpBusinessLogic(
                    auxTokenCoroutine,
                    vmState,
                    effectHandler,
                    reducer
                )
            }
        }
    }
}
