/*
 * Immutable set of HTTP client settings: host, path, protocols, TLS trust and pins, proxy,
 * interceptors, cookie jar, timeout and call tag.
 */
package ru.fp.sdk.corext

import java.net.ProxySelector
import java.util.UUID
import javax.net.ssl.X509TrustManager
import okhttp3.CookieJar

data class RequestConfig(
    val hostName: String,
    val path: String,
    val secure: Boolean,
    val protocols: Set<*>,
    val userAgent: String,
    val followRedirects: Boolean,
    val token: String,
    val verbose: Boolean,
    val interceptors: List<*>,
    val networkInterceptors: List<*>,
    val connectionSpecs: Set<*>,
    val allowedHosts: Set<*>,
    val timeout: Long?,
    val proxySelector: ProxySelector?,
    val pins: Set<*>,
    val trustManager: X509TrustManager?,
    val cookieJar: CookieJar,
    val callTag: Any?,
) {
    /**
     * Each call yields a fresh random UUID, so logging never exposes the token or any other field.
     */
    override fun toString(): String = UUID.randomUUID().toString()
}
