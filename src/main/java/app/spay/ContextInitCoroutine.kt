package app.spay

import android.content.Context
import mf.j0_2

// Collects the flow with a context-bound collector of the given kind.
internal suspend fun runContextInit(flow: j0_2, settings: PaymentSettings, context: Context, kind: Int) {
    // The new collector gets settings, context and kind exactly as the caller passed them.
    flow.collect(ContextTask(settings, context, kind))
}
