// Stand-in for the March MVI runtime's command scope as the accept-terms step reads it (package state, not served).
package state

import kotlin.coroutines.Continuation

/** Holds the screen's suspend action in its compiled form: (argument, continuation) -> result. */
class ViewModelScope(val action: (Any?, Continuation<Any?>) -> Any?)
