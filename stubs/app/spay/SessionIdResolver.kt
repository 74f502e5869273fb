// Stand-in for the SPay SDK's SessionIdResolver (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface SessionIdResolver {
    suspend fun resolve(): Any?
}
