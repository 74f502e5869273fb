// Stand-in for the auth SDK's launch configuration, ru.evtatia.sdk.auth.Config (not served).
package ru.evtatia.sdk.auth

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** What the host application asks of the sign-in flow and how the flow looks. */
data class Config(
    val processType: ProcessType = ProcessType.LOGIN,
    val productType: ProductType = ProductType.DEFAULT,
    val origin: String? = null,
    val apiHost: String? = null,
    val accessToken: String? = null,
    val style: Int = 0,
    val showServices: Boolean = false,
    val showNewAccountInformer: Boolean = false,
    val confirmationHelpActionVisible: Boolean = true,
    val identificationAccessible: Boolean = false,
    val prefilledData: PrefilledData? = null,
    val emailFillingReason: EmailFillingReason? = null,
    val availableSocialAccounts: List<OauthServiceProvider> = emptyList(),
    val userAgreementTitle: String? = null,
    val userWithEmailAgreementTitle: String? = null,
    val remoteConfig: RemoteConfig? = null,
) {
    /** Which flow the SDK opens with. */
    enum class ProcessType { LOGIN, LOGIN_SBER, REGISTRATION, EMAIL, PHONE, PASSWORD }

    /** Which product the flow is branded for. */
    enum class ProductType { DEFAULT, WEBBANKIR }

    /** Why the flow asks for an e-mail. */
    enum class EmailFillingReason { ISSUE_STATEMENTS, UPGRADE_STATUS }

    /** Data the host already knows and fills in. */
    data class PrefilledData(val phone: String? = null, val email: String? = null)
}
