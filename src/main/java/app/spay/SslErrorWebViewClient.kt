/*
 * Handles SSL errors in a WebView by checking the server certificate against configured public-key
 * pins. Each check reflects into the certificate for its X509 form and hashes it in OkHttp pin
 * format. It then sends an analytics event for a matched or an unmatched pin. A feature flag
 * chooses the outcome for an unmatched or unreadable certificate. With the flag on, the load is
 * cancelled and onCertError runs. With it off, the error goes to the base WebViewClient handling.
 * A matched pin always proceeds.
 */
package app.spay

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import okhttp3.CertificatePinner

abstract class SslErrorWebViewClient(private val onCertError: Function0<Unit>) : WebViewClient() {

    private var eventSink: SPayEnvironment? = null
    private lateinit var featuresHandler: FeaturesHandler
    private var configHolder: ResultProcessor? = null

    /**
     * Built on first use, after init has run inject; with no config holder, the list is empty and
     * no certificate matches.
     */
    private val trustedPins by lazy(this::loadTrustedPins)

    init {
        // onReceivedSslError reads featuresHandler, which is assigned only here and only when the
        // payments callbacks exist.
        inject()
    }

    private fun reportSslEvent(
        path: String,
        exception: String,
        isTrusted: Boolean,
    ) {
        // A matched pin logs WV_CHECK_SERVER_TRUSTED with just the path; an unmatched one logs
        // WV_SSL_EXCEPTION with the computed pin added to the message.
        val (eventType, params) = if (isTrusted) {
            AnalyticsEventType.WV_CHECK_SERVER_TRUSTED to mapOf("Path" to path)
        } else {
            AnalyticsEventType.WV_SSL_EXCEPTION to
                mapOf("Path" to path, "Exception" to "cert is not trusted: $exception")
        }
        eventSink?.sendEvent(
            AnalyticsEvent(
                eventType,
                level = 9,
                tag = 18,
                bundle = params
            )
        )
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val ignoreUntrustedPhoneServer = featuresHandler.getBoolean(FeatureFlag.PHONE_NUMBER_AUTH_SSL, null)
        // With the flag on, the app handles untrusted certificates itself: it cancels the request
        // and notifies the caller.
        if (ignoreUntrustedPhoneServer) {
            if (error.certificate.isReallyNotTrusted(view.url.toString())) {
                handler.cancel()
                onCertError()
            } else handler.proceed()
        } else {
            if (error.certificate.isReallyNotTrusted(view.url.toString())) {
                // With the flag off, the base class decides what happens to a certificate with no
                // matching pin.
                super.onReceivedSslError(view, handler, error)
            } else handler.proceed()
        }
    }

    private fun Any.isReallyNotTrusted(url: String): Boolean =
        try {
            // Reads the private mX509Certificate field of the receiver by reflection. A missing
            // field or a failed cast goes to the catch block.
            val dX509Certificate = this::class.java
                .getDeclaredField("mX509Certificate").apply { isAccessible = true }
            val x509Certificate = (dX509Certificate[this] as X509Certificate)
            // OkHttp's sha256Hash covers the certificate's public key info, and the "sha256/"
            // prefix matches the format built in loadTrustedPins.
            val sha256 = "sha256/${CertificatePinner.sha256Hash(x509Certificate)
                .base64()}"
            val isTrusted = trustedPins.contains(sha256)
            reportSslEvent(url, sha256, isTrusted)
            !isTrusted
        } catch (ex: Exception) {
            SdkLogger.log("verify cert fail $ex", category = "WEB_VIEW")
            eventSink?.sendEvent(
                AnalyticsEvent(
                    AnalyticsEventType.WV_SSL_EXCEPTION,
                    level = 9,
                    tag = 18,
                    bundle = mapOf("Path" to url, "Exception" to "verify cert exception $ex")
                )
            )
            // Any failure while reading or hashing the certificate counts as not trusted.
            true
        }

    private fun loadTrustedPins(): List<String> =
        configHolder?.certificatePins.orEmpty().map { content -> "sha256/${content.hash}" }

    private fun inject() = BodyConverter.paymentsCallbacks?.apply {
        eventSink = component.getSystem()
        featuresHandler = component.getLevel.get()
        configHolder = resultProcessorProvider.get()
    }
}
