// Stand-in for the two-factor SDK's repository of authorisation contexts (read from its server), which is not served.
package repository

import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.exception.ServiceUnavailableFailure

/** The SDK's server is not part of this build: loading a context fails as unreachable. */
open class TwoFaRepository {
    suspend fun startAuthSessionByToken(processId: String): Result<AuthContext> =
        Result.failure(ServiceUnavailableFailure())
}
