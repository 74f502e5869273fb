// Stand-in for the SPay SDK's RequestFactory (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface RequestFactory {
    suspend fun buildRequest(p0: Any?, p1: Boolean): Any?
}
