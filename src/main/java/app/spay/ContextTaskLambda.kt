package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Collects events with a collector whose mode is the inverse of caseIndex
class ContextTaskLambda(val events: mf.j0_2, val handler: SdkEventHandler, val context: Context, val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (caseIndex) {
      // Every caseIndex other than 0, not just 1, selects collector mode 0.
      0 -> events.collect(SdkEventCollector(handler, context, 1))
      else -> events.collect(SdkEventCollector(handler, context, 0))
    }
  }
}
