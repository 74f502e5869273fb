// Stand-in for the SPay SDK's view model of its no-matching-cards screen (absent from the first commit): what its screen and click listener use
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class NoMatchingCardsViewModel : ViewModel() {
    /** The screen's state: whether the issue-card button shows. */
    class State(@JvmField val issueCardVisibility: Boolean)

    abstract val state: Flow<State>
    abstract val event: Flow<CharSequence?>
    abstract val command: Flow<Any?>

    abstract fun handleEvent(command: Any?)
    abstract fun processError(event: ErrorUtils)
    abstract fun onIssueCardClick()
    abstract fun onCancelClick()
}
