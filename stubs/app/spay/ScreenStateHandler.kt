// Stand-in for the SPay SDK's handler of screen states (absent from the first commit)
package app.spay

interface ScreenStateHandler {
    fun onState(state: Any?, variant: Int)
}
