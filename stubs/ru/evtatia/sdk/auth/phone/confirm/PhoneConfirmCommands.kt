// Stand-in for the auth SDK's phone-confirm commands (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.confirm

import ru.evtatia.sdk.auth.api.ProcessType

/** Open the phone confirmation of a process of this kind. */
data class PhoneConfirmStartCommand(val processType: ProcessType) : PhoneConfirmCommand

/** Send the confirmation code again. */
data class ResendPhoneCodeCommand(val processType: ProcessType, val processId: String) : PhoneConfirmCommand

/** The user no longer has the phone: go the "forgot" way. */
data class ConfirmPhoneForgotCommand(val processType: ProcessType, val processId: String) : PhoneConfirmCommand
