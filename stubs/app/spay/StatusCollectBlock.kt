// Stand-in for the SPay SDK's block that hands each SDK status to its handler while the screen is started (absent from the first commit)
package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StatusCollectBlock(
    private val statusFlow: Flow<Any?>,
    private val handler: SdkStatusHandler,
    private val context: Context,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        statusFlow.collect { handler.onStatus(it, context, variant) }
    }
}
