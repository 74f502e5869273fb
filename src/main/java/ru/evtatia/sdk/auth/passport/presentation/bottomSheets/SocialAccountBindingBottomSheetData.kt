/*
 * Holds the title and optional action text for a social binding sheet.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

internal data class SocialAccountBindingBottomSheetData(
    val title: String,
    val actionText: String?,
)
