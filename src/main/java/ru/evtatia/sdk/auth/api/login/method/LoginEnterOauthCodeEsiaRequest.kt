package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/**
 * @property code Code received as a result of a federated authentication through OAuth2 provider.
 */
data class LoginEnterOauthCodeEsiaRequest(
    @SerializedName("code") override val code: String,
    @SerializedName("state") val state: String
) : LoginEnterOauthCodeRequest(OauthServiceProvider.ESIA)
