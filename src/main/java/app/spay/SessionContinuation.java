package app.spay;

import continuations.ContinuationImpl;

import app.state2.CoroutineDispatcher;

public final class SessionContinuation extends ContinuationImpl {
    public SignalCache signalCache;
    public CoroutineDispatcher dispatcher;
    public SessionRepository savedRepository;
    public Object result;
    public int label;
    public final SessionRepository repository;

    public SessionContinuation(SessionRepository sessionRepository, ContinuationImpl continuation) {
        this.repository = sessionRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSession(null, null, this);
    }
}
