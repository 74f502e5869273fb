// Stand-in for the SPay SDK's view model of its no-card screen (absent from the first commit)
package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class NoCardViewModel : ViewModel() {
    val goToOrderScreenEvent = MutableSharedFlow<Unit>()
    val toList = MutableStateFlow<Unit?>(null)
}
