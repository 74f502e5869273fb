// Stand-in for the auth SDK's server-given texts and switches, ru.evtatia.sdk.auth.RemoteConfig (not served).
package ru.evtatia.sdk.auth

/** Texts and switches the server may override; null keeps the SDK's own. */
data class RemoteConfig(
    val openSberIdDialogText: String? = null,
    val sberIdUnboundDialogText: String? = null,
    val sberIdBoundSuccessText: String? = null,
    val emailEnterActionText: String? = null,
    val emailEnterScreenTitle: String? = null,
    val emailEnterScreenSubtitle: String? = null,
    val oauthNotFoundTitle: String? = null,
    val oauthNotFoundText: String? = null,
    val oauthNotFoundLoginTitle: String? = null,
    val oauthNotFoundEnrollmentTitle: String? = null,
    val passwordEnterScreenTitle: String? = null,
    val passwordEnterScreenWarning: String? = null,
    val passwordEnterScreenForceLoginWarning: String? = null,
    val restorePasswordEnabled: Boolean = true,
    val selectAccountEnrollmentScreenTitle: String? = null,
    val selectAccountEnrollmentScreenSubtitle: String? = null,
    val selectAccountEnrollmentScreenAgreementTitle: String? = null,
)
