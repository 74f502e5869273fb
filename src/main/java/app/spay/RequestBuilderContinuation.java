/*
 * Holds the suspended state of RequestFactory.buildRequest, including the OkHttp Request.Builder
 * being filled in. On resume it saves the result, sets the top bit of label and calls buildRequest
 * again with this continuation.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.Request;

public final class RequestBuilderContinuation extends ContinuationImpl {
    public Request.Builder requestBuilder;
    public Object result;
    public int label;
    public final RequestFactory owner;

    public RequestBuilderContinuation(RequestFactory requestFactory, ContinuationImpl dVar) {
        super(dVar);
        this.owner = requestFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildRequest(null, false, this);
    }
}
