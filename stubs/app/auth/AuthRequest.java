// Stand-in for the sign-in flow's AuthRequest (app.auth, absent from the first commit): a type its coroutine frames keep
package app.auth;

public interface AuthRequest {
}
