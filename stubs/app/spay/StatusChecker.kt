// Stand-in for the SPay SDK's StatusChecker (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface StatusChecker {
    suspend fun check(): Any?
}
