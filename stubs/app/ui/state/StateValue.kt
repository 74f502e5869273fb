// Stand-in for the value type that SettingsScreenContentState's kind 16 casts to (app.ui.state.StateValue, in no first-commit file; the library keeps it private).
package app.ui.state

interface StateValue
