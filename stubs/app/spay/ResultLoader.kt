// Stand-in for the SPay SDK's ResultLoader (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface ResultLoader {
    suspend fun load(p0: Any?): Any?
}
