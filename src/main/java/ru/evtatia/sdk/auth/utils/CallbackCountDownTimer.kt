/*
 * An Android timer ticks once per second until the given millis elapse, forwarding each tick and
 * the finish to an ExpiryCountdown.
 */
package ru.evtatia.sdk.auth.utils

import android.os.CountDownTimer

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class CallbackCountDownTimer(
    private val countdown: ExpiryCountdown,
    private val mode: Int,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onTick(p0: Long) {
        when (mode) {
            // Mode 0 passes the raw remaining millis, any other mode passes them as "mm:ss"
            0 -> countdown.onTick(p0)
            else -> {
                val formatter: DateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
                // UTC makes the millis read as a duration, so 125000 gives 02:05; hours are
                // dropped, so 3600000 gives 00:00.
                formatter.timeZone = TimeZone.getTimeZone("UTC")

                countdown.onTick(formatter.format(Date(p0)))
            }
        }
    }

    override fun onFinish() {
        countdown.onFinish()
    }
}
