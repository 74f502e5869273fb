package ru.evtatia.sdk.auth.email.confirm.impl

import holder.ValueHolder
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenCoroutine

// Passes the held value to the aux token action kept in the dependencies.
internal class ConfirmEmailCoroutine(
    private val dependencies: AcceptTermsDependencies,
    private val holder: ValueHolder
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Throws ClassCastException unless the action is an AuxTokenCoroutine; holder.value is
        // read at each call, not at construction.
        return (dependencies.action as AuxTokenCoroutine).invoke(holder.value)
    }
}
