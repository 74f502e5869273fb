// Stand-in for the SPay SDK's remote config (not served): the localized texts it carries
package spay.sdk.domain.model.response

data class SPaySdkConfig(val localization: Localization = Localization()) {
    data class Localization(
        val payLoading: String? = null,
        val logoutFinalTitle: String? = null,
        val divaricationSubtitle: String? = null
    )
}
