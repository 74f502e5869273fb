// Stand-in for the SPay SDK's screen start event (absent from the first commit)
package app.spay

abstract class ScreenEvents : SpayUtils() {
    private object Start : ScreenEvents()

    companion object {
        @JvmField
        val ON_START: ScreenEvents = Start
    }
}
