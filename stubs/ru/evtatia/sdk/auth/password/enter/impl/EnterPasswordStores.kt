// Stand-in for the auth SDK's password-enter steps (ru.evtatia.sdk.auth, not served). The sign-in service is not rebuilt: every call answers with a TechnicalFailure.
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.api.model.TechnicalFailure

class EnterPasswordStore {
    suspend fun checkPassword(processId: String?, password: String?): Any? = TechnicalFailure()

    suspend fun storePassword(processId: String?, password: String?): Any? = TechnicalFailure()
}

class EnterPasswordJobStore {
    suspend fun processJob(processId: String?, password: String?): Any? = TechnicalFailure()
}

class EnterPasswordSubmitStore {
    suspend fun submit(): Any? = TechnicalFailure()
}
