// Stand-in for the SPay SDK's StepOwner (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface StepOwner {
    suspend fun advance(): Any?
}
