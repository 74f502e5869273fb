// Stand-in for the auth SDK's aux-token suspend step (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.auxToken.presentation

/** Issues an aux token for the given value and gives the result. */
fun interface AuxTokenCoroutine {
    suspend fun invoke(value: Any?): Any?
}
