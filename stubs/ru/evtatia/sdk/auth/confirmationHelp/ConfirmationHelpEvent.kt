// Stand-in for the auth SDK's "open the confirmation help" event (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.confirmationHelp

object ConfirmationHelpEvent
