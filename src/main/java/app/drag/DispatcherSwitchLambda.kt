package app.drag

import androidx.compose.foundation.MutatePriority
import app.ui.SheetController
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [sheet] with [MutatePriority.Default] when [mode] is 0 and with [MutatePriority.UserInput] otherwise.
 */
class DispatcherSwitchLambda(
    val sheet: SheetController,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0, including negative values, runs with UserInput priority.
        when (mode) {
            0 -> sheet.runWithPriority(MutatePriority.Default)
            else -> sheet.runWithPriority(MutatePriority.UserInput)
        }
    }
}
