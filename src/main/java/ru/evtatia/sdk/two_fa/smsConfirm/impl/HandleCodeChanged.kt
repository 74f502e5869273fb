package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Confirms the code once it has the session's code length, otherwise only updates it.
 */
private suspend fun SmsConfirmReducer.handleCodeChanged(
    action: SmsConfirm.Action,
    state: SmsConfirm.State.Error
): SmsConfirm.Action {
    // Any action other than CodeChanged throws ClassCastException here.
    val code = (action as SmsConfirm.Action.CodeChanged).code

    // Confirms only on an exact length match; with codeLength 6, "12345" only updates.
    return if (code.length == state.session.codeLength) {
        SmsConfirm.Action.ConfirmCode(code)
    } else {
        SmsConfirm.Action.UpdateCode(code)
    }
}
