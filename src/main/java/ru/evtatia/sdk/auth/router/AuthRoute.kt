/*
 * Navigation destinations for the authentication flow, each a nested type implementing AuthScreen
 * that carries its screen's arguments plus an isAddedToBackStack flag. Callers build a route value
 * and hand it to whatever navigates between AuthScreen instances.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * Nested types are not inner, so they are built without an AuthRoute instance, for example
 * AuthRoute.Nickname().
 */
internal class AuthRoute {

    /**
     * Every field has a default, so Nickname() alone is valid and yields a null nickname.
     */
    @Serializable
    data class Nickname(
        val nickname: String? = null,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthScreen

    @Serializable
    data class OauthNotFound(
        val processId: String,
        val processError: ProcessError,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthScreen

    /**
     * A single shared instance whose getter always returns false, so it never asks to be kept on
     * the back stack.
     */
    @Serializable
    data object OauthFailure : AuthScreen {
        override val isAddedToBackStack: Boolean
            get() = false
    }

    /**
     * processTypeCode is a plain Int that falls back to -1 when none is passed, unlike the other
     * routes, which hold a ProcessType.
     */
    @Serializable
    data class PassportProfile(
        val account: UserAccount? = null,
        val processTypeCode: Int = -1,
        val successMessage: String? = null,
        override val isAddedToBackStack: Boolean = true
    ) : AuthScreen

    // Stand-ins: routes that the first commit names but does not declare.

    data class AuthFinishingSuccess(
        val processType: ProcessType,
        val processId: String,
        val accessToken: String? = null,
        val bindSocialAccountResult: BindSocialAccountResult? = null,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthScreen

    data class PhoneConfirm(
        val processType: ProcessType,
        val processId: String,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthScreen

    /**
     * Here expireAt is required, while PasswordCreate lets it be null.
     */
    data class EmailConfirm(
        val processType: ProcessType,
        val processId: String,
        val expireAt: WrappedOffsetDateTime,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthScreen

    /**
     * PhoneEnter is the only ProcessType route without a processId, and its code list defaults to
     * empty.
     */
    data class PhoneEnter(
        val processType: ProcessType,
        val countryCallingCodes: List<CountryCallingCode> = emptyList(),
        val prefilledCountryCallingCode: CountryCallingCode? = null,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthScreen

    data class PasswordCreate(
        val processType: ProcessType,
        val processId: String,
        val expireAt: WrappedOffsetDateTime? = null,
        override val isAddedToBackStack: Boolean = true,
    ) : AuthScreen
}
