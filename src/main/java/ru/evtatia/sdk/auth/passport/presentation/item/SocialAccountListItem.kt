/*
 * One social account list row: its provider, whether it is linked, and Int values for icon, title
 * and tag.
 */
package ru.evtatia.sdk.auth.passport.presentation.item

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

internal data class SocialAccountListItem(
    val oauthService: OauthServiceProvider,
    val oauthServiceLinked: Boolean,
    val icon: Int,
    val title: Int,
    val tag: Int,
)
