// Stand-in for the auth SDK's social sign-in services (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.api.account.socialAccount.model

enum class OauthServiceProvider {
    ESIA,
    SBER,
    SBER_ID,
    VK,
}
