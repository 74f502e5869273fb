// Stand-in for the SPay SDK's StepProcessor (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class StepProcessor {
    abstract suspend fun runStep(p0: Any?, p1: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun runStep(owner: StepProcessor, p0: Any?, p1: Any?): Any? = owner.runStep(p0, p1)
    }
}
