// Stand-in for the SPay SDK's RetryingRequester (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface RetryingRequester {
    suspend fun processMap(p0: Any?): Any?
}
