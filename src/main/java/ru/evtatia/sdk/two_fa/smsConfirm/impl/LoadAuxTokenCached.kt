/*
 * Passes the AuxTokenRequest payload to authPresenter and returns its result unchanged.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import request.AuxTokenRequest

private suspend fun SmsConfirmReducer.loadAuxTokenCached(
    input: AuxTokenRequest
) = authPresenter(input.payload)
