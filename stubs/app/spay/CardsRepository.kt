// Stand-in for the SPay SDK's CardsRepository (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface CardsRepository {
    suspend fun loadListOfCards(p0: Any?): Any?
}
