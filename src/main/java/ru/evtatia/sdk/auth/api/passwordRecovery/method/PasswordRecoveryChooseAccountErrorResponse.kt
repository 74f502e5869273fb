/*
 * Failed choose-account result, chosen when the response JSON has an error member, wrapping that
 * ProcessError.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class PasswordRecoveryChooseAccountErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : PasswordRecoveryChooseAccountResponse()
