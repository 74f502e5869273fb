/*
 * An InfoState variant carrying a failure string, a type separate from ErrorAccept.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

internal data class ErrorInfo(val failure: String): InfoState
