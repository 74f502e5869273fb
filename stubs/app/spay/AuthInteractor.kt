// Stand-in for the SPay SDK's AuthInteractor (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface AuthInteractor {
    suspend fun awaitResult(): Any?
}
