// Stand-in for the SPay SDK's WalletStateStore (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

interface WalletStateStore {
    suspend fun loadState(p0: Any?): Any?
}
