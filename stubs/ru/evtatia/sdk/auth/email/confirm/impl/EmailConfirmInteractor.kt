// Stand-in for the auth SDK's e-mail confirmation interactor (ru.evtatia.sdk.auth, not served). The sign-in service is not rebuilt: every call answers with a TechnicalFailure.
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.api.model.TechnicalFailure

class EmailConfirmInteractor {
    suspend fun checkStatus(processId: String?): Any? = TechnicalFailure()

    suspend fun confirmCode(processId: String?, code: String?): Any? = TechnicalFailure()

    suspend fun loadEmail(processId: String?): Any? = TechnicalFailure()

    suspend fun observeState(processId: String?): Any? = TechnicalFailure()

    suspend fun resendCode(processId: String?): Any? = TechnicalFailure()

    suspend fun submitCode(processId: String?, code: String?): Any? = TechnicalFailure()
}
