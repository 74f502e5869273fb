// Stand-in for the SPay SDK's BodyConverter (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class BodyConverter {
    abstract suspend fun readBody(p0: Any?): Any?
}
