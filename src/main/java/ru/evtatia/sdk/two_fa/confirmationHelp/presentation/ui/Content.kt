/*
 * Screen state holding the help title, description and action visibility.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

data class Content(
    val title: String,
    val description: String,
    val isActionVisible: Boolean
) : ConfirmationHelpViewState
