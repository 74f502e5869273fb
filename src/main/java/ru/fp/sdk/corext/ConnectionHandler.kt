/*
 * Applies the delegate's connection configurer to an HTTPS connection, and kind picks which step
 * runs.
 */
package ru.fp.sdk.corext

import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Lambda

class ConnectionHandler(
    val delegate: ConnectionHolder,
    val kind: Int,
) : Lambda<Any>(1), (HttpsURLConnection) -> Any {

    /**
     * Kind 0 returns what process gives back; any other kind calls prepare and returns Unit.
     */
    override fun invoke(con: HttpsURLConnection): Any = when (kind) {
        0 -> (delegate.config as ConnectionConfigurer).process(con)
        else -> {
            (delegate.config as ConnectionConfigurer).prepare(con)
            Unit
        }
    }
}
