// Stand-in for the auth SDK's password-create interactor (ru.evtatia.sdk.auth, not served). The sign-in service is not rebuilt: every call answers with a TechnicalFailure.
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.api.model.TechnicalFailure

class PasswordCreateInteractor {
    suspend fun submitEnrollmentPassword(processId: String?, password: String?): Any? = TechnicalFailure()
}
