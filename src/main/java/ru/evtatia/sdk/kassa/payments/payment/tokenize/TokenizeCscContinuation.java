package ru.evtatia.sdk.kassa.payments.payment.tokenize;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of TokenizeGatewayImpl.tokenizeCsc().
 */
public final class TokenizeCscContinuation extends ContinuationImpl {
    /** Reference to outer gateway. */
    public final TokenizeGatewayImpl owner;
    /** Stored result of suspension. */
    public Object result;
    /** Current state of suspension. */
    public int resumeState;

    /** Captured parameters. */
    public TokenizeGatewayImpl savedGateway;

    /**
     * Holds the gateway whose tokenizeCsc is re-entered on resume; the given continuation goes to
     * the superclass.
     */
    public TokenizeCscContinuation(TokenizeGatewayImpl gateway, ContinuationImpl continuation) {
        super(continuation);
        owner = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes 0x80000002.
        // All arguments but this are null or false.
        resumeState |= Integer.MIN_VALUE;
        return owner.tokenizeCsc(null, null, false, null, null, null, this);
    }
}
