// Stand-in for a step of the sign-in flow (app.step, absent from the first commit): the suspend step its coroutine frame resumes
package app.step

interface StepHandler {
    suspend fun handle(p0: Any?): Any?
}
