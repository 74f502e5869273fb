// Stand-in for the auth SDK's e-mail enter steps (ru.evtatia.sdk.auth, not served). The sign-in service is not rebuilt: every call answers with a TechnicalFailure.
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.api.model.TechnicalFailure

class EnterEmailPresenter {
    suspend fun confirmEmailCode(processId: String?, code: String?): Any? = TechnicalFailure()

    suspend fun enterEmail(processId: String?, email: String?): Any? = TechnicalFailure()

    suspend fun updateEmail(email: String?): Any? = TechnicalFailure()
}

class EnterEmailImpl {
    suspend fun enterEmail(email: String?, password: String?): Any? = TechnicalFailure()
}
