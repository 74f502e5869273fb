// Stand-in for the SPay SDK's session step that keeps the last timer value (absent from the first commit)
package app.spay

abstract class SessionStep {
    var lastValue: Long = 0L
    abstract val onValueChanged: (Long) -> Unit
}
