// Stand-in for the SPay SDK's CardsLoader (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface CardsLoader {
    suspend fun loadCards(p0: Any?): Any?
}
