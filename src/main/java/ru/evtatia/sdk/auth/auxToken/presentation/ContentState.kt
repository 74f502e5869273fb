package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

/**
 * [AuxTokenScreenMarker] interface implementation for data model
 * of suggestion screen where User can see his account and the requesting application.
 *
 * @param account User account information.
 * @param applicationInfo Data of requesting third party application.
 * @param isIssuingToken Whether the token is being issued.
 */
internal data class ContentState(
        val account: UserAccount,
        val applicationInfo: ApplicationInfo,
        val isIssuingToken: Boolean
) : AuxTokenScreenMarker {
    /**
     * Replaces the data-class default, so the text starts with Content rather than ContentState
     * and prints all three fields.
     */
    override fun toString(): String =
            "Content(account=$account, applicationInfo=$applicationInfo, isIssuingToken=$isIssuingToken)"
}
