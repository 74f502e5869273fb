/*
 * An InfoState variant whose only payload is one info string.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

internal data class Content(val info: String) : InfoState
