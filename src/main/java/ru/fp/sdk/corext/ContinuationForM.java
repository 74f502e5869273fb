/*
 * Continuation frame for SessionClient.request. On resume it stores the value in result, sets the
 * sign bit of stateFlags, and calls request again with null, false and this frame. It returns
 * whatever request returns.
 */
package ru.fp.sdk.corext;

import app.session.SessionClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationForM extends ContinuationImpl 
{
    public boolean flag;
    public final SessionClient owner;
    public int stateFlags;
    public String token;
    public int stage;
    public Object result;
    public SessionClient source;

    public ContinuationForM(final SessionClient owner, final ContinuationImpl cont) 
    {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) 
    {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.request(null, false, this);
    }
}
