/*
 * Exposes a logout screen title and turns the user's confirmation choice into a logout request or
 * into closing the payment. The title starts as null and is set in init from the config's
 * localization.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LogoutViewModel(
    spayEnvironment: SPayEnvironment,
    sPayDataContract: SPayDataContract,
    private val sPaySdkReducer: ResultProcessor,
    sPaySdkConfigRepository: SPaySdkConfigRepository,
) :
    BaseSPayViewModel(spayEnvironment, sPayDataContract, sPaySdkReducer) {

    private val _logoutTitle = MutableStateFlow<String?>(null)
    val logoutTitle: StateFlow<String?> = _logoutTitle.asStateFlow()

    init {
        // Falls back to an empty title when the SDK config is missing or unreadable.
        _logoutTitle.value =
            runCatching {
                (sPaySdkConfigRepository.config ?: throw EmptyConfigException).localization.logoutFinalTitle
            }.getOrDefault("")
    }

    /**
     * FIRST passes the result of the reducer's logout to resolve, SECOND closes the payment, and
     * any other confirmation type is ignored.
     */
    fun handleAction(action: ConfirmationType) {
        when (action) {
            LogoutConfirmation.FIRST -> logout()
            LogoutConfirmation.SECOND -> viewModelScope.launch { closePayment() }
            else -> Unit
        }
    }

    private fun logout() = viewModelScope.launch {
        resolve(sPaySdkReducer.logout())
    }
}
