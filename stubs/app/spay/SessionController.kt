// Stand-in for the SPay SDK's SessionController (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class SessionController {
    abstract suspend fun checkBinding(p0: Boolean, p1: Boolean): Any?
}
