// Stand-in for the SPay SDK's ViewStateOwner (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface ViewStateOwner {
    suspend fun loadViewState(p0: Any?): Any?
}
