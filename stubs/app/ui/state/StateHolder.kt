// Stand-in for the library state holder that SettingsScreenContentState's kind 16 reads (app.ui.state.StateHolder, in no first-commit file; the library keeps it private): its owner's value state.
package app.ui.state

import androidx.compose.runtime.State

class StateHolder(@JvmField val owner: Owner) {
    class Owner(@JvmField val valueState: State<Any?>)
}
