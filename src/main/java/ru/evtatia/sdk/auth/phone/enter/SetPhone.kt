/*
 * Action pairing a phone with the process type and process id it belongs to.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.ProcessType

internal data class SetPhone(
    val processType: ProcessType,
    val processId: String,
    val phone: String
) : Action()
