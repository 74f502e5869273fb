// Stand-in for the SPay SDK's host and chain check of its pinned TLS setup: it asks the setup (absent from the first commit)
package app.spay

import java.security.cert.Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class TlsCallback(private val setup: TlsTrustSetup, private val pins: ArrayList<String>) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (!setup.verifyHost(hostname)) return false
        val chain: Array<out Certificate>? = runCatching { session.peerCertificates }.getOrNull()
        return setup.checkChain(chain, pins)
    }
}
