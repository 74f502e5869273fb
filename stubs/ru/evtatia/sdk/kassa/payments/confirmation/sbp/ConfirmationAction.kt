// Stand-in for the YooKassa SDK's SBP confirmation action (its sealed root), which is not served.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp

/** Actions of the SBP confirmation screen, such as ContinueSBPConfirmation. */
internal sealed class ConfirmationAction
