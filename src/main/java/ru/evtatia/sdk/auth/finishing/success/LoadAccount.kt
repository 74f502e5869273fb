/*
 * FinishingState case with process type and access token, plus an optional BindSocialAccountResult
 * that may be null.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult

internal data class LoadAccount(
	val processType: ProcessType,
	val accessToken: String,
	val bindSocialAccountResult: BindSocialAccountResult?
) : FinishingState()
