// Stand-in for the SPay SDK's observer of its sandbox-bank screen (absent from the first commit): it collects the screen's state flow while the screen is at least started (what the SDK shows for each state is not in the first commit)
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FakeBankStateObserver(
    private val fragment: FakeBankFragment,
    private val flow: Flow<Any?>,
    private val continuation: Continuation<*>?,
    private val host: FakeBankFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { }
        }
    }
}
