/*
 * ConfirmResult case that holds only the code value, with no process data.
 */
package ru.evtatia.sdk.auth.phone.confirm

internal data class CodeInvalid(val value: String) : ConfirmResult()
