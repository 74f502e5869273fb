package ru.evtatia.sdk.two_fa.smsConfirm.impl

import reducer.AuxTokenRequest
import reducer.ReducerHost

/**
 * Passes the current state of [transition] to the host's [ReducerHost.prefetch] function.
 */
class ActionDispatchCall(
    private val reducerHost: ReducerHost,
    private val transition: AuxTokenRequest<*, *>,
) : suspend () -> Any? {
    /**
     * transition.state is read when this call runs, not when the object is built.
     */
    override suspend fun invoke(): Any? {
        return reducerHost.prefetch(transition.state)
    }
}
