/*
 * Base for pinned TLS setup: initTls builds a TLS SSLContext around one PinningTrustManager and a
 * TlsCallback holding the expected pins, while subclasses supply the chain and hostname checks.
 */
package app.spay

import java.security.KeyStore
import java.security.cert.Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

abstract class TlsTrustSetup {
    /**
     * These lateinit fields stay unset until initTls runs, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sslContext: SSLContext
    lateinit var trustManager: X509TrustManager
    lateinit var trustManages: Array<javax.net.ssl.TrustManager>
    lateinit var callback: TlsCallback

    abstract fun checkChain(chain: Array<out Certificate>?, expectedPins: ArrayList<String>): Boolean
    abstract fun verifyHost(hostname: String): Boolean

    fun initTls(pins: ArrayList<String>) {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        val manager = PinningTrustManager()
        trustManages = arrayOf(manager)
        trustManager = manager
        val context = SSLContext.getInstance("TLS")
        // Null key managers and random source make the context use the platform defaults for both.
        context.init(null, trustManages, null)
        sslContext = context
        callback = TlsCallback(this, pins)
    }
}
