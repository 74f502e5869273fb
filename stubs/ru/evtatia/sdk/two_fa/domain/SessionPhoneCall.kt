// Stand-in for the two-factor SDK's phone-call session, which is not served.
package ru.evtatia.sdk.two_fa.domain

/** A phone-call session: the answer has [codeLength] digits and [attemptsLeft] tries remain. */
data class SessionPhoneCall(
    val codeLength: Int,
    val attemptsLeft: Int
)
