// Stand-in for the March MVI runtime's command context as the account-selection flow names it (package drag, not served).
package drag

/** What a command of the account-selection screen reaches: its screen-state sink. */
class DragContext(val stateHolder: Any)
