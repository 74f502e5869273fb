// Stand-in for the SPay SDK's TokenSyncRepository (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface TokenSyncRepository {
    suspend fun sync(p0: Any?, p1: Any?): Any?
}
