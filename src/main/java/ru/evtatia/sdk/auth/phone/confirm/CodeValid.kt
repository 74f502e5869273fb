/*
 * ConfirmResult case that holds the code value with the process id and type.
 */
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.ProcessType

internal data class CodeValid(
    val value: String,
    val processId : String,
    val processType: ProcessType,
) : ConfirmResult()
