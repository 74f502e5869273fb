// Stand-in for the token-info interface of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

interface TokenInfo {
    val key: String
    val expiry: Long
    val token: String

    fun isExpired(): Boolean
}
