// Stand-in for the two-factor SDK's auth session repository (start and check a confirmation session on its server), which is not served.
package session

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.ServiceUnavailableFailure

/** The SDK's server is not part of this build: every call fails as unreachable. */
open class AuthSessionProvider {
    suspend fun startAuthSession(processId: String, type: SessionType): Result<Any> =
        Result.failure(ServiceUnavailableFailure())

    suspend fun checkAuthSession(processId: String, code: String): Result<Any> =
        Result.failure(ServiceUnavailableFailure())
}
