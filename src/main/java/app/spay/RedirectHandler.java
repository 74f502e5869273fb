package app.spay;

import spay.sdk.RedirectActivity;

/**
 * Each method takes a continuation and may return the coroutine suspend marker instead of a
 * result.
 */
public interface RedirectHandler {

    Object awaitRedirectResult(
            dc.Continuation continuation,
            RedirectActivity redirectActivity
    );

    Object openRedirect(
            int resultCode,
            dc.Continuation continuation,
            RedirectActivity redirectActivity
    );

}
