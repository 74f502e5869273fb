/*
 * An InfoState variant that carries one failure string as its payload.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

internal data class ErrorAccept(val failure: String): InfoState
