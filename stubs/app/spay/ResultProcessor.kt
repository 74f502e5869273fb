// Stand-in for the SPay SDK's ResultProcessor (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class ResultProcessor {
    abstract suspend fun process(p0: Any?): Any?
}
