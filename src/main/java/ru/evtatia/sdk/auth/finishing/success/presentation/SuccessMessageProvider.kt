/*
 * Marker subtype exposing a message; ErrorAccount and ErrorAcquire return their failure text.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

internal interface SuccessMessageProvider : SuccessMarker {

	val message: String
}
