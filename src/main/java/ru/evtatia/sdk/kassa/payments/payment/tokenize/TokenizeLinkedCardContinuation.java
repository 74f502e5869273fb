/*
 * Keeps the suspended state of TokenizeGatewayImpl.tokenizeLinkedCard and, on resume, stores the
 * result and calls that method again with itself as the continuation.
 */
package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of TokenizeGatewayImpl.tokenizeLinkedCard().
 */
public final class TokenizeLinkedCardContinuation extends ContinuationImpl {
    /** Reference to outer gateway. */
    public final TokenizeGatewayImpl owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    /** Captured parameters. */
    public TokenizeGatewayImpl savedGateway;

    public TokenizeLinkedCardContinuation(TokenizeGatewayImpl gateway, ContinuationImpl continuation) {
        super(continuation);
        owner = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of resumeState marks the following call as a resumption rather than a fresh
        // start.
        resumeState |= Integer.MIN_VALUE;
        return owner.tokenizeLinkedCard(null, null, null, false, false, null, this);
    }
}
