// Stand-in for the SPay SDK's AuthMethodHandler (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class AuthMethodHandler {
    abstract suspend fun authenticate(p0: Any?, p1: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun authenticate(owner: AuthMethodHandler, p0: Any?, p1: Any?): Any? = owner.authenticate(p0, p1)
    }
}
