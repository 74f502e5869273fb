// Stand-in for the SPay SDK's DataLoader (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface DataLoader {
    suspend fun load(): Any?
}
