/*
 * FinishingState case with the same three fields as LoadAccount plus a UserAccount, keeping the
 * bind result nullable as there.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult

internal data class SuccessAccount(
	val processType: ProcessType,
	val accessToken: String,
	val userAccount: UserAccount,
	val bindSocialAccountResult: BindSocialAccountResult?
) : FinishingState()
