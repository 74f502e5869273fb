/*
 * Forwards each incoming value to both a shared MutableState and the onChange callback, choosing
 * how to read the value by the integer kind.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class StateForwarder(val kind: Int, val onChange: (Any?) -> Unit, val state: MutableState<Any?>):(Any?)->Unit{
    /**
     * Kind 2 falls through to the else branch, so any string is stored and forwarded as is.
     */
    constructor(state: MutableState<Any?>, onChange: (Any?) -> Unit) : this(2, onChange, state)

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val focusState = it as FocusState
                state.value = focusState.isFocused
                onChange(focusState.isFocused)
            }
            4 -> {
                val value = it as String
                // Under kind 4, strings longer than 100 characters are dropped silently.
                if (value.length <= 100) {
                    state.value = value
                    onChange(value)
                }
            }
            else -> {
                val value = it as String
                state.value = value
                onChange(value)
            }
        }
    }

}
