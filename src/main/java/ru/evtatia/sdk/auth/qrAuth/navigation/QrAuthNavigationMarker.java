/*
 * Empty marker interface with no members, annotated for kotlinx serialization.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

@kotlinx.serialization.Serializable
public interface QrAuthNavigationMarker {
}
