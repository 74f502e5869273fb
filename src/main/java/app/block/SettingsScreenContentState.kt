/*
 * Picks one of two state reads by kind, always taking the object to read from the second argument.
 * Kind 16 reads the value held by a StateHolder's owner. Kind 17 returns a PageState source's
 * current value. Any other kind returns Unit and casts neither argument.
 */
package app.block

import app.ui.selection.PageState
import app.ui.state.StateHolder
import app.ui.state.StateValue

/**
 * Kinds 16 and 17 of SettingsScreenContent, library state readers that R8 merged into it; moved
 * here unchanged. StateHolder and PageState are private library classes: stand-ins in stubs/.
 */
class SettingsScreenContentState(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is fixed at construction, so an instance takes the same branch on every call.
        return when (kind) {
            16 -> {
                // For kind 16, p2 must be a StateHolder, or this cast throws ClassCastException.
                val state = p2 as StateHolder
                // Returns the current value rather than Unit, and throws ClassCastException if it
                // is not a StateValue.
                state.owner.valueState.value as StateValue
            }
            17 -> {
                val pageState = p2 as PageState
                // p1 is ignored. Whatever currentValue returns, including null, is passed back
                // unchanged.
                val value = pageState.source.currentValue()
                value as Any?
            }
            else -> Unit
        }
    }
}
