// Stand-in for the two-factor SDK's SMS session, which is not served.
package ru.evtatia.sdk.two_fa.domain

/** An SMS session: the code has [codeLength] digits and [attemptsLeft] tries remain. */
data class SessionSms(
    val codeLength: Int,
    val attemptsLeft: Int
)
