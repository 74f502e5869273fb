/*
 * Holds the explanation text shown in the email technical-support sheet.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

internal data class EmailTechnicalSupportBottomSheetData(
    val explanationText: String
)
