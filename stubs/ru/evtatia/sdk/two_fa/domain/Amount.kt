// Stand-in for the two-factor SDK's operation amount, which is not served.
package ru.evtatia.sdk.two_fa.domain

import java.math.BigDecimal

/** The sum of the operation being confirmed and its currency code. */
data class Amount(
    val value: BigDecimal,
    val currency: String
)
