/*
 * Contract for redirect steps on a RedirectActivity, in continuation-passing form. One call awaits
 * the redirect result, and the other opens the redirect with a result code.
 */
package app.spay;

import spay.sdk.RedirectActivity;

public interface RedirectHandler {

    Object awaitRedirectResult(
            kotlin.coroutines.Continuation continuation,
            RedirectActivity redirectActivity
    );

    Object openRedirect(
            int resultCode,
            kotlin.coroutines.Continuation continuation,
            RedirectActivity redirectActivity
    );

}
