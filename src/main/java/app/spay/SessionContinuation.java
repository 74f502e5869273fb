/*
 * Saves the suspended state of SessionRepository.loadSession, including a SignalCache and a
 * CoroutineDispatcher kept across suspension. invokeSuspend records the resumed value, marks label
 * with the sign bit and calls loadSession again with itself.
 */
package app.spay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SessionContinuation extends ContinuationImpl {
    public SignalCache signalCache;
    public CoroutineDispatcher dispatcher;
    public SessionRepository savedRepository;
    public Object result;
    public int label;
    public final SessionRepository repository;

    public SessionContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSession(null, null, this);
    }
}
