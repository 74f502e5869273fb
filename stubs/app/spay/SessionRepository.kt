// Stand-in for the SPay SDK's SessionRepository (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface SessionRepository {
    suspend fun loadSession(p0: Any?, p1: Any?): Any?
}
