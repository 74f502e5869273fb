/*
 * Stores each value it receives in the held MutableState. kind plays no part in this.
 */
package app.dispatch

import androidx.compose.runtime.MutableState

/** An R8-merged Function1; 15 is a text field's onValueChange: the typed text goes to the state. */
class d3_2<T>(val state: MutableState<T>, val kind: Int) : (T) -> Unit {
    override fun invoke(value: T) {
        state.value = value
    }
}
