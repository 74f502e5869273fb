// Stand-in for the two-factor SDK's confirmation-help view state, which is not served.
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

/** What the confirmation help screen shows, such as Content. */
interface ConfirmationHelpViewState
