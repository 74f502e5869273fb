// Stand-in for the YooKassa SDK's SBP confirmation details (its sealed root), which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

/** The request for SBP confirmation details and its outcomes. */
internal sealed class ConfirmationDetails
