// Stand-in for the SPay SDK's screen stop event (absent from the first commit)
package app.spay

abstract class ScreenStopEvents : SpayUtils() {
    private object Stop : ScreenStopEvents()

    companion object {
        @JvmField
        val ON_STOP: ScreenStopEvents = Stop
    }
}
