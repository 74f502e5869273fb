// Stand-in for the sign-in flow runner of app/flow (absent from the first commit): the suspend steps its coroutine frames resume
package app.flow

abstract class FlowRunner {
    abstract suspend fun proceed(p0: Any?): Any?

    abstract suspend fun resume(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    abstract suspend fun advance(p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any?

    companion object {
        @JvmStatic
        suspend fun advance(runner: FlowRunner, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
            runner.advance(p0, p1, p2, p3, p4, p5)
    }
}
