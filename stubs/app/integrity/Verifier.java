// Stand-in for the sign-in flow's Verifier (app.integrity, absent from the first commit): a type its coroutine frames keep
package app.integrity;

public interface Verifier {
}
