// Stand-in for the SPay SDK's host and chain check of its pinned TLS setup: OkHttp's own host name check, then the setup's (absent from the first commit)
package app.spay

import java.security.cert.Certificate
import okhttp3.internal.tls.OkHostnameVerifier
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

class TlsCallback(private val setup: TlsTrustSetup, private val pins: ArrayList<String>) : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        if (!OkHostnameVerifier.verify(hostname, session)) return false
        if (!setup.verifyHost(hostname)) return false
        val chain: Array<out Certificate>? = runCatching { session.peerCertificates }.getOrNull()
        return setup.checkChain(chain, pins)
    }
}
