// Stand-in for the two-factor SDK's e-mail session, which is not served.
package ru.evtatia.sdk.two_fa.domain

/** An e-mail session: the code has [codeLength] characters and [attemptsLeft] tries remain. */
data class SessionEmail(
    val codeLength: Int,
    val attemptsLeft: Int
)
