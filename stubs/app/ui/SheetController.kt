// Stand-in for the sheet controller that app/drag/DispatcherSwitchLambda drives (app.ui.SheetController, in no first-commit file; material3 keeps its sheet state's drag private): the one suspend member it calls.
package app.ui

import androidx.compose.foundation.MutatePriority

interface SheetController {
    /** Runs the sheet's pending move under [priority]. */
    suspend fun runWithPriority(priority: MutatePriority)
}
