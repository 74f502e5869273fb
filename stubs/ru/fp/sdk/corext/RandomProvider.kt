// Stand-in for the random source of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import java.security.SecureRandom

object RandomProvider {
    val random = SecureRandom()
}
