// Stand-in for the March MVI library's RuntimeViewModel, which is not served.
package zi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds a screen's state: [e] hands an action to the reducer, keeps the state it returns and runs
 * its commands in the view model's scope; an action a command answers with is handled in turn.
 * Effects sent with [sendEffect] are read once from [effects].
 */
open class h_2<S, A, E>(
    initial: g_2<S, A>,
    private val reducer: (S, A) -> g_2<S, A>
) : ViewModel() {
    private val stateFlow = MutableStateFlow(initial.a)
    private val effectChannel = Channel<E>(Channel.UNLIMITED)

    val states: StateFlow<S> get() = stateFlow
    val effects: Flow<E> get() = effectChannel.receiveAsFlow()

    init {
        run(initial.b)
    }

    /** Handles [action] in the current state. */
    fun e(action: A) {
        val out = reducer(stateFlow.value, action)
        stateFlow.value = out.a
        run(out.b)
    }

    suspend fun sendEffect(effect: E) {
        effectChannel.send(effect)
    }

    private fun run(commands: List<suspend () -> A?>) {
        for (command in commands) {
            viewModelScope.launch {
                val next = command()
                if (next != null) e(next)
            }
        }
    }
}
