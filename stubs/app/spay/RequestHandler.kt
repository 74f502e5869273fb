// Stand-in for the SPay SDK's RequestHandler (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface RequestHandler {
    suspend fun resume(p0: Any?): Any?
}
