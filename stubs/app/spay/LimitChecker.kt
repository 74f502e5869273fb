// Stand-in for the SPay SDK's LimitChecker (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface LimitChecker {
    suspend fun checkLimit(p0: Any?, p1: Boolean): Any?
}
