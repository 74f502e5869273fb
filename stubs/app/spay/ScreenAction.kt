// Stand-in for the SPay SDK's base of its payment-screen actions (absent from the first commit)
package app.spay

abstract class ScreenAction {
    private class Named(private val name: String) : ScreenAction() {
        override fun toString() = name
    }

    companion object {
        /** The fourth action of the payment screen, as its buttons send it. */
        @JvmField
        val FOURTH: ScreenAction = Named("FOURTH")
    }
}
