// Stand-in for the SPay SDK's SPayEnvironment (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class SPayEnvironment {
    abstract suspend fun resolve(p0: Any?, p1: Any?): Any?
}
