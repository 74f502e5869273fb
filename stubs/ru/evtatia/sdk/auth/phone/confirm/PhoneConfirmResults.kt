// Stand-in for the auth SDK's phone-confirm results and events (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.confirm

/** The code was accepted; value is the process step that comes next. */
data class SuccessResult(val value: Any) : ConfirmResult()

/** The "forgot" way was accepted; value is the process step that comes next. */
data class ForgotSuccessResult(val value: Any) : ConfirmResult()

/** The code was refused by the server. */
data class ErrorResult(val failure: ru.evtatia.sdk.auth.api.model.Failure) : ConfirmResult()

/** The code came after the process expired. */
object CodeExpired : ConfirmResult()

/** Go on to the process step value. */
data class NavigateEvent(val value: Any) : ConfirmEffect()
