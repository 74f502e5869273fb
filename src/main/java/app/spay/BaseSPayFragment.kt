/*
 * Base fragment that reports lifecycle events to its view model, sending the start event after
 * super.onStart and the stop event before super.onStop.
 */
package app.spay

import androidx.viewbinding.ViewBinding

abstract class BaseSPayFragment<
        out VM : SPayViewModel,
        out B : ViewBinding
        > : BaseFragment<VM, B>() {

    override fun onStart() {
        super.onStart()
        viewModel.sendEvent(ScreenEvents.ON_START)
    }

    override fun onStop() {
        viewModel.sendEvent(ScreenStopEvents.ON_STOP)
        super.onStop()
    }
}
