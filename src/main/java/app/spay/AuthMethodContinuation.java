/*
 * Continuation for the suspending AuthMethodHandler.authenticate. Besides label and result, it has
 * slots kept across suspensions for the auth method, merchant data, card list step and five
 * strings.
 */
package app.spay;

import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.request.SdkAuthRequestBody;

public final class AuthMethodContinuation extends fc.ContinuationImpl {

    public final AuthMethodHandler handler;

    public int label;

    public CardListStep step;

    public Object result;

    public SdkAuthRequestBody.AuthMethod authMethod;

    public String text1;

    public MerchantData merchantData;

    public String text2;

    public String text3;

    public String text4;

    public String text5;

    public AuthMethodContinuation(AuthMethodHandler authMethodHandler,
                                  fc.ContinuationImpl continuation) {
        super(continuation);
        this.handler = authMethodHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry; authenticate receives null for both leading
        // arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return AuthMethodHandler.authenticate(this.handler, null, null, this);
    }
}
