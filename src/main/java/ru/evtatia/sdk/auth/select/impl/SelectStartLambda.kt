/*
 * Sends a single event to the screen state holder when invoked: StartEvent when caseIndex is 0,
 * CancelEvent for every other value.
 */
package ru.evtatia.sdk.auth.select.impl

import app.dispatch.ScreenStateHolder
import drag.DragContext
import ru.evtatia.sdk.auth.select.CancelEvent
import ru.evtatia.sdk.auth.select.StartEvent

// caseIndex selects which event is sent to the screen
class SelectStartLambda(
    val context: DragContext,
    val caseIndex: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        val screenStateHolder = context.stateHolder as ScreenStateHolder
        // Any non-zero index, negative ones too, cancels.
        if (caseIndex != 0) {
            screenStateHolder.invoke(CancelEvent)
        } else {
            screenStateHolder.invoke(StartEvent)
        }
    }
}
