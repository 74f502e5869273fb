/*
 * Turns any failure into a single notice with the generic auth error string, whatever the
 * throwable contains.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation

import android.content.Context
import com.obtano.massmediablock.direct.R
import effect.EffectSink
import notice.NoticeEvent

class DefaultErrorNotifier(
    private val eventSink: EffectSink,
    private val context: Context
) {
    suspend operator fun invoke(e: Throwable) {
        eventSink.emit(NoticeEvent(context.getString(R.string.auth_default_error)))
    }
}
