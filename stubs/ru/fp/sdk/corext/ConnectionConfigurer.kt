// Stand-in for the HTTPS connection configurer of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

import javax.net.ssl.HttpsURLConnection

interface ConnectionConfigurer {
    /** Sets up connection before it connects. */
    fun prepare(connection: HttpsURLConnection)

    /** Handles connection once set up, and gives its result. */
    fun process(connection: HttpsURLConnection): Any
}
