/*
 * An UnbindEvent holding an instrumentId string, and events with equal ids compare as equal.
 */
package ru.evtatia.sdk.kassa.payments.unbind

internal data class StartUnbinding(val instrumentId: String) : UnbindEvent()
