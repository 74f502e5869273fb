// Stand-in for the sign-in flow's SessionState (app.session, absent from the first commit): a type its coroutine frames keep
package app.session;

public interface SessionState {
}
