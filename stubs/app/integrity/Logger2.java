// Stand-in for the sign-in flow's Logger2 (app.integrity, absent from the first commit): a type its coroutine frames keep
package app.integrity;

public interface Logger2 {
}
