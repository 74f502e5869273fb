// Stand-in for the auth SDK's R8-merged screen transition lambda (ru.evtatia.sdk.auth.qrAuth.success.impl, not served); Compose animation does the work.
package ru.evtatia.sdk.auth.qrAuth.success.impl

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Kinds 5 and 7 give the entering screen's transition (fade in), 6 and 8 the leaving one's (fade out). */
class TransitionLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any = when (kind) {
        5, 7 -> fadeIn()
        6, 8 -> fadeOut()
        else -> throw IllegalArgumentException("TransitionLambda kind $kind")
    }
}
