/*
 * Effect pairing an auth process with a phone; registration processes use a separate effect.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ShowNextStep(
    val process: AuthProcess,
    val phone: String
) : Effect()
