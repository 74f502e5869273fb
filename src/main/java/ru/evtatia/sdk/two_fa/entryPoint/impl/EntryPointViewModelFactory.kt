/*
 * Creates the entry-point view model and chooses its starting state from a failure kept in the
 * saved handle. With a stored failure it starts in InitialError, and without one it starts in
 * Init. Either way, the startup commands run the token handler and then load the context for
 * config.processId, the same steps as the reducer's restart path. After creation, each new state
 * writes its failure back to the handle, and any state other than InitialError writes null.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import androidx.lifecycle.a_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.f1_2
import mvi.ReducerResult
import mvi.ReducerResultBuilder
import mvi.RuntimeViewModel
import mvi.ViewModelScope
import ru.evtatia.sdk.kassa.payments.model.mapper.createViewModel
import ru.evtatia.sdk.kassa.payments.model.mapper.effect
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Action
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Effect
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.State
import ru.evtatia.sdk.two_fa.exception.PhoneCallFailure

internal class EntryPointViewModelFactory(
    private val config: Config,
    private val interactor: LoadingContextInteractor,
    owner: EntryPointActivity
) : a_2(owner) {

    companion object {
        /**
         * The key is prefixed with this class's name so it does not clash with other entries in
         * the same handle.
         */
        private val FAILURE_KEY = "${EntryPointViewModelFactory::class.java.name}.failure"
    }


    override fun a(key: String, modelClass: Class<*>, handle: c1_2): RuntimeViewModel<State, Action, Effect> {
        val failure = handle.a<PhoneCallFailure>(FAILURE_KEY)
        // A failure read from the handle means the last recorded state was InitialError, so the
        // screen resumes in that state instead of loading again from Init.
        val initialState = if (failure != null) {
            State.InitialError(config.processId, failure)
        } else {
            State.Init(config.processId)
        }

        val viewModel = createViewModel(
            "EntryPoint",
            { scope: ViewModelScope ->
                val builder = ReducerResultBuilder<State, Action>(initialState)
                // The handler receives initialState, which is either Init or the restored
                // InitialError.
                builder.effect { scope.auxTokenHandler(builder.state) }
                builder.effect { interactor.loadContext(config.processId) }
                ReducerResult(builder.commands, builder.state)
            },
            { auxTokenHandler, navigator, effects ->
                EntryPointReducer(auxTokenHandler, navigator, effects, interactor)
            }
        )
        // stores the current failure under FAILURE_KEY
        f1_2.a(viewModel.states).e { state -> handle[FAILURE_KEY] = (state as? State.InitialError)?.failure }
        return viewModel
    }
}
