/*
 * Side effect asking the screen to open a provider's dialog.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

data class ShowSocialAccountDialog(
    val serviceProvider: OauthServiceProvider
) : PassportEffect()
