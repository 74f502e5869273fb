/*
 * Routes WebView callbacks for several screens, chosen by kind: 0 treats owner as
 * AuthWebViewFragment, 1 as TdsBindingFragment, and 2 (or, for request-based URL overriding, any
 * other value) as BnplAgreementFragment. Callbacks update the owner's views, send events to its
 * view model or decide whether a link is loaded, and unmatched cases defer to
 * SslErrorWebViewClient. A kind that does not match the owner's real type makes the casts throw
 * ClassCastException.
 */
package app.spay

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.view.isVisible

private const val TAG = "AuthWebView"

/**
 * WebView client shared by several screens; [kind] selects the screen whose [owner] is served.
 */
@Suppress("UNCHECKED_CAST")
class AuthWebViewClient(
	val owner: BaseFragment,
	listener: kotlin.jvm.internal.Lambda<*>,
	val kind: Int,
) : SslErrorWebViewClient(listener as () -> Unit) {

	override fun onPageFinished(view: WebView?, url: String?) {
		when (kind) {
			0 -> {
				super.onPageFinished(view, url)
				SdkLogger.log(6, "onPageFinished $url", TAG)
				val fragment = owner as AuthWebViewFragment
				// Skips view updates once the fragment is detached; if it is still added but its
				// binding is null, missingBinding is thrown.
				if (fragment.isAdded) {
					val binding = fragment.viewBinding ?: throw BindingErrors.missingBinding
					with(binding) {
						webView.isVisible = true
						progressBar.isVisible = false
						buttonBackward.isEnabled = true
						// The back button stays enabled but is hidden while the finished page's
						// URL contains the legal-document URL, in step with the hide done when
						// that URL is intercepted below.
						buttonBackward.isVisible = !url.toString().contains(fragment.toLegalUrl ?: "", ignoreCase = true)
					}
				}
			}

			1 -> {
				super.onPageFinished(view, url)
				view?.postDelayed(androidx.lifecycle.v0_2(owner as TdsBindingFragment, 20), 500L)
			}

			else -> {
				super.onPageFinished(view, url)
			}
		}
	}

	override fun onReceivedError(
		view: WebView?,
		request: WebResourceRequest?,
		error: WebResourceError?,
	) {
		when (kind) {
			0 -> {
				val fragment = owner as AuthWebViewFragment
				super.onReceivedError(view, request, error)
				SdkLogger.log(6, "WV error ${error?.description} (${request?.isForMainFrame})", TAG)
				// Only main-frame failures become view-model events; subresource errors are just
				// logged.
				if (request?.isForMainFrame == true) {
					// A lost connection is recognized from the error description text and gets the
					// dedicated no-internet event instead of the generic WebView error.
					if (error != null && error.description?.contains("ERR_INTERNET_DISCONNECTED") == true) {
						fragment.viewModel().handleEvent(SPayInternal.noInternetEvent)
					} else {
						fragment.viewModel().handleEvent(OnWebViewError("WV error ${error?.description}"))
					}
				}
			}

			1 -> {
				super.onReceivedError(view, request, error)
				if (error != null && error.description?.contains("ERR_INTERNET_DISCONNECTED") == true) {
					(owner as TdsBindingFragment).viewModel().handleEvent(ViewHolderOwner.event)
				}
			}

			else -> {
				super.onReceivedError(view, request, error)
			}
		}
	}

	/**
	 * Only kind 2 intercepts here: true, so the WebView skips the URL, when it contains the
	 * configured redirect URL, and false when no redirect URL is set.
	 */
	override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
		if (kind == 2) {
			val fragment = owner as BnplAgreementFragment
			val redirectUrl = fragment.urlProcessor.config.redirectUrl.value
			return if (redirectUrl != null) url.toString().contains(redirectUrl) else false
		}
		return super.shouldOverrideUrlLoading(view, url)
	}

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		when (kind) {
			0 -> {
				SdkLogger.log(6, "redirect url ${request?.url}", TAG)
				return request?.url?.let { uri ->
					val fragment = owner as AuthWebViewFragment
					when {
						uri.toString().endsWith(".pdf", ignoreCase = true) ||
							uri.toString().contains(".pdf?", ignoreCase = true) -> {
							// PDF links are wrapped in an external viewer URL and offered through
							// a chooser; returning true keeps the WebView from loading them.
							val pdfUrl = "https://docs.google.com/gview?embedded=true&url=$uri"
							val intent = Intent(Intent.ACTION_VIEW)
							intent.data = Uri.parse(pdfUrl)
							intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
							fragment.startActivity(Intent.createChooser(intent, "Open PDF"))
							true
						}

						uri.toString().contains("spaysdk://payment?error=invalid_request", ignoreCase = true) -> {
							fragment.viewModel().handleEvent(SPayInternal.invalidRequestEvent)
							// The invalid-request event is sent, but loading is still left to the
							// superclass, unlike the general payment link below, which is
							// consumed.
							super.shouldOverrideUrlLoading(view, request)
						}

						uri.toString().contains("spaysdk://payment", ignoreCase = true) -> {
							fragment.viewModel().handleEvent(DefaultEvent(uri))
							true
						}

						uri.toString().contains(fragment.toLegalUrl ?: "", ignoreCase = true) -> {
							val binding = fragment.viewBinding ?: throw BindingErrors.missingBinding
							binding.buttonBackward.isVisible = false
							true
						}

						else -> super.shouldOverrideUrlLoading(view, request)
					}
				} ?: super.shouldOverrideUrlLoading(view, request)
			}

			1 -> {
				// The let result is discarded: matched URIs return true directly, and everything
				// else, including a null request, reaches the superclass call at the end.
				request?.url?.let { uri ->
					val fragment = owner as TdsBindingFragment
					SdkLogger.log(2, "redirect $uri", "TDsBinding")
					when {
						uri.host?.contains(
							if (SpayUtils.buildType == 1) "platiecom.ru" else "ift.platiecom.ru"
						) == true -> {
							fragment.viewModel().handleEvent(RedirectEvent(uri))
							return true
						}

						uri.toString().contains(UrlBuilder.build("")) -> {
							val intent = Intent(Intent.ACTION_VIEW, Uri.parse(UrlBuilder.build("")))
							fragment.requireContext().startActivity(intent)
							return true
						}
					}
					super.shouldOverrideUrlLoading(view, request)
				}
			}

			else -> {
				val fragment = owner as BnplAgreementFragment
				val urlProcessor = fragment.urlProcessor
				val redirectUrl = urlProcessor.config.redirectUrl.value
				// The request is blocked only when its URL contains the redirect URL; with no
				// redirect URL set, it loads normally.
				return if (redirectUrl != null) request?.url?.toString().toString().contains(redirectUrl) else false
			}
		}
		return super.shouldOverrideUrlLoading(view, request)
	}
}
