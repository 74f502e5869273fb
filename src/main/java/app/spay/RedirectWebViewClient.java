/*
 * Runs an SPayActionCallback for each URL a WebView tries to load, built from the URL, the
 * navigator and the activity; a null request or URL skips it. The superclass still decides whether
 * the load is overridden.
 */
package app.spay;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import spay.sdk.RedirectActivity;

public final class RedirectWebViewClient extends SslErrorWebViewClient {
   public final RedirectActivity activity;
   public final AppToken navigator;

   public RedirectWebViewClient(RedirectActivity activity, AppToken navigator, ba.d0_2 onError) {
      super(onError);
      this.activity = activity;
      this.navigator = navigator;
   }

   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      if (request != null) {
         Uri url = request.getUrl();
         if (url != null) {
            (new SPayActionCallback(url, this.navigator, this.activity, 0)).invoke();
         }
      }

      return super.shouldOverrideUrlLoading(view, request);
   }
}
