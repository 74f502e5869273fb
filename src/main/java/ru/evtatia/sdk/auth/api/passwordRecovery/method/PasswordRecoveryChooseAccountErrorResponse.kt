package ru.evtatia.sdk.auth.api.passwordRecovery.method

import com.google.gson.annotations.SerializedName as b_2

import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * ChooseAccountDeserializer picks this type whenever the body has an "error" member.
 */
internal data class PasswordRecoveryChooseAccountErrorResponse(
    @b_2("error")
    val error: ProcessError
) : PasswordRecoveryChooseAccountResponse()
