/*
 * Starts a one-second CallbackCountDownTimer that runs until the expiry, giving it the stored
 * variant as its mode and itself as the target of its callbacks.
 */
package ru.evtatia.sdk.auth.utils

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

internal class ExpiryCountdown(
    val onTick: (Any?) -> Unit,
    val onFinish: () -> Unit,
    private val variant: Int
) {

    fun startCountdown(expiry: OffsetDateTime?) {
        // A missing or already passed expiry finishes at once, without starting a timer.
        if (expiry == null || !expiry.isAfter(OffsetDateTime.now())) {
            onFinish()
            return
        }

        // The time is read again here, so if the expiry passed since the check, the timer gets 0
        // ms.
        val timeMillis = if (expiry.isAfter(OffsetDateTime.now())) {
            val duration = Duration.between(OffsetDateTime.now(), expiry)
            duration.toMillis()
        } else 0L

        CallbackCountDownTimer(
            countdown = this,
            mode = variant,
            millis = timeMillis
        ).start()
    }
}
