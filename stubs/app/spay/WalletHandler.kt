// Stand-in for the SPay SDK's WalletHandler (absent from the first commit): the suspend members its coroutine frames resume
package app.spay

abstract class WalletHandler {
    abstract suspend fun resumeWallet(): Any?

    companion object {
        @JvmStatic
        suspend fun resumeWallet(owner: WalletHandler): Any? = owner.resumeWallet()
    }
}
