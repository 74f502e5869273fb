package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of TokenizeGatewayImpl.tokenizeCard().
 */
public final class TokenizeCardContinuation extends ContinuationImpl {
    /** Reference to outer gateway. */
    public final TokenizeGatewayImpl owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    /** Captured parameters. */
    public TokenizeGatewayImpl savedGateway;

    /**
     * Holds the gateway whose tokenizeCard is re-entered on resume; the given continuation goes to
     * the superclass.
     */
    public TokenizeCardContinuation(TokenizeGatewayImpl gateway, ContinuationImpl continuation) {
        super(continuation);
        owner = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes 0x80000001.
        // All arguments but this are null or false.
        resumeState |= Integer.MIN_VALUE;
        return owner.tokenizeCard(null, null, null, false, null, null, this);
    }
}
