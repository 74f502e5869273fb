// Stand-in for the connection-settings holder of the anti-fraud SDK (ru.fp), which is not served.
package ru.fp.sdk.corext

interface ConnectionHolder {
    /** The ConnectionConfigurer that sets up each HTTPS connection. */
    val config: Any?
}
