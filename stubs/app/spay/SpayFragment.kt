// Stand-ins for the SPay SDK's screens with agreement and deep links in their texts, and their view models (absent from the first commit): what LinkSpan calls on them
package app.spay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** The SDK's base of a screen that a LinkSpan points at. */
abstract class SpayFragment : Fragment()

abstract class AgreementFragment : SpayFragment() {
    abstract fun agreementViewModel(): AgreementViewModel
}

abstract class DeepLinkFragment : SpayFragment() {
    abstract fun deepLinkViewModel(): DeepLinkViewModel
}

abstract class AgreementViewModel : ViewModel() {
    abstract fun onAgreementEvent(event: OpenAgreementConditionsClickedEvent)
}

abstract class DeepLinkViewModel : ViewModel() {
    abstract fun onDeepLinkEvent(event: DeepLinkRequest)
}
