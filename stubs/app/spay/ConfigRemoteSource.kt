// Stand-in for the SPay SDK's ConfigRemoteSource (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface ConfigRemoteSource {
    suspend fun fetch(): Any?
    suspend fun fetch(p0: Any?): Any?
}
