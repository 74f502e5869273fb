// Stand-in for the two-factor SDK's holder of the SMS screen's interactor and current state (SessionStartHolder), which is not served.
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/** The SMS confirmation screen's interactor and the state it is in now (updated as the screen moves on). */
class SessionStartHolder(
    val interactor: SmsConfirmInteractor,
    var state: SmsConfirm.State,
)
