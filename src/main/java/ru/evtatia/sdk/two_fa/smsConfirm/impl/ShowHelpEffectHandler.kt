/*
 * Hands SmsConfirm.Effect.ShowHelp to scope, with no other work or result.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun SmsConfirmReducer.showHelp() {
    scope(SmsConfirm.Effect.ShowHelp)
}
