/*
 * Side effect asking the screen to confirm a successful binding for a provider.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

data class ShowBindSuccessDialog(
    val provider: OauthServiceProvider
) : PassportEffect()
