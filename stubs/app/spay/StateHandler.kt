// Stand-in for the SPay SDK's StateHandler (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface StateHandler {
    suspend fun handle(): Any?
}
