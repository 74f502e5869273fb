// Stand-in for the SPay SDK's ActionProcessor (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface ActionProcessor {
    suspend fun process(p0: Any?): Any?
}
