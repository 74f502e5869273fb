package ru.evtatia.sdk.auth.qrAuth.navigation

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.model.Failure

@Serializable
public sealed interface QrAuthRoute {
    @Serializable
    public data class AuthInfo(val processId: String) : QrAuthRoute

    @Serializable
    public data object AuthSuccess : QrAuthRoute

    @Serializable
    public data class AuthFailure(
        val failure: Failure? = null
    ) : QrAuthRoute
}
