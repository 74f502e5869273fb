/*
 * Declares no members, so implementing it adds nothing but the type.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

public interface AuxTokenScreenMarker {

}
