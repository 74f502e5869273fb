// Stand-in for the two-factor SDK's confirmation failures (PhoneCallFailure and its kinds), which are not served.
package ru.evtatia.sdk.two_fa.exception

/** Why a confirmation step failed; kept in saved state, so it is Serializable (as any Exception). */
sealed class PhoneCallFailure(message: String) : Exception(message)

/** The code typed for a phone-call session is wrong: the attempt counts. */
class InvalidAnswerFailure : PhoneCallFailure("invalid answer")

/** The code typed for an SMS or e-mail session is wrong: the attempt counts. */
class InvalidCodeFailure : PhoneCallFailure("invalid code")

/** No attempts are left for this session. */
class AttemptsLimitFailure : PhoneCallFailure("attempts limit reached")

/** A failure that spends no attempt. */
class UncountedFailure : PhoneCallFailure("uncounted failure")

/** The two-factor service could not be reached; this build has no such service. */
class ServiceUnavailableFailure : PhoneCallFailure("two-factor service unavailable")
