// Stand-in for the SPay SDK's RequestResolver (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface RequestResolver {
    suspend fun resolve(p0: Any?, p1: Any?): Any?
}
