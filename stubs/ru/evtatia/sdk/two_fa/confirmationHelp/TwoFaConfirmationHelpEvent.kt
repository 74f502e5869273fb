// Stand-in for the two-factor SDK's "open the confirmation help" event (ru.evtatia.sdk.two_fa, not served).
package ru.evtatia.sdk.two_fa.confirmationHelp

object TwoFaConfirmationHelpEvent
