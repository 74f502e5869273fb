// Stand-in for what the auth SDK hands back to the host application, ru.evtatia.sdk.auth.ResultData (not served).
package ru.evtatia.sdk.auth

/** Filled while the flow runs and returned to the host when it ends. */
class ResultData {
    var phone: String? = null
    var forceLogin: Boolean = false
    var userAccountWasUpdated: Boolean = false
    var marketingNewsLetterByEmailAccepted: Boolean? = null
        private set

    fun setMarketingNewsLetterByEmailAccepted(accepted: Boolean) {
        marketingNewsLetterByEmailAccepted = accepted
    }
}
