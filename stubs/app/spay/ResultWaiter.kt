// Stand-in for the SPay SDK's ResultWaiter (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface ResultWaiter {
    suspend fun awaitResult(): Any?
}
