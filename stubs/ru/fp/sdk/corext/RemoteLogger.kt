// Stand-in for the remote logger of the anti-fraud SDK (ru.fp), which is not served; its server is not here.
package ru.fp.sdk.corext

/** Keeps log entries until they are sent; no server is here, so send keeps them and reports none sent. */
class RemoteLogger {
    val entries = ArrayList<Any?>()

    suspend fun send(): Boolean = false
}
