/*
 * Adapts Android's CountDownTimer to lambdas: each tick passes the remaining milliseconds to an
 * optional callback, and the finish runs a required one.
 */
package app.spay

import android.os.CountDownTimer

class SpayCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    val onTickAction: ((Long) -> Unit)?,
    val onFinishTimerAction: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        onFinishTimerAction.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickAction?.invoke(millisUntilFinished)
    }
}
