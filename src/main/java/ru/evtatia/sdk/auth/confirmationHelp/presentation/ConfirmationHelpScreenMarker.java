package ru.evtatia.sdk.auth.confirmationHelp.presentation;

/**
 * Declares no members, so implementing it adds only the type.
 */
public interface ConfirmationHelpScreenMarker {

}
