/*
 * Runs one phone-confirmation step chosen by an integer variant: 0 to 2 pass the command to the
 * confirm interactor, 3 to 5 push a navigation or failure event to the screen state holder and
 * return Unit, and any other variant checks an entered code locally. Each variant casts the input
 * to its own subtype, so a mismatched input throws ClassCastException.
 */
package ru.evtatia.sdk.auth.phone.confirm.impl

import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsDependencies
import ru.evtatia.sdk.auth.phone.confirm.CodeChanged
import ru.evtatia.sdk.auth.phone.confirm.CodeExpired
import ru.evtatia.sdk.auth.phone.confirm.CodeInvalid
import ru.evtatia.sdk.auth.phone.confirm.CodeValid
import ru.evtatia.sdk.auth.phone.confirm.ConfirmPhoneForgotCommand
import ru.evtatia.sdk.auth.phone.confirm.ForgotSuccessResult
import ru.evtatia.sdk.auth.phone.confirm.NavigateEvent
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmCommand
import ru.evtatia.sdk.auth.phone.confirm.ResendPhoneCodeCommand
import ru.evtatia.sdk.auth.phone.confirm.ShowFailure
import ru.evtatia.sdk.auth.phone.confirm.SuccessResult
import ru.evtatia.sdk.auth.phone.confirm.TechnicalError

class PhoneConfirmCoroutine(
	val dependencies: AcceptTermsDependencies,
	val input: PhoneConfirmCommand,
	val variant: Int
) : suspend () -> Any? {

	// The variant selects which command this coroutine runs.
	override suspend fun invoke(): Any? = when (variant) {
		0 -> dependencies.confirmInteractor.confirmCode(input as CodeValid)
		1 -> dependencies.confirmInteractor.resendCode(input as ResendPhoneCodeCommand)
		2 -> dependencies.confirmInteractor.forgotPassword(input as ConfirmPhoneForgotCommand)
		3 -> {
			dependencies.screenStateHolder.invoke(NavigateEvent((input as SuccessResult).value))
			Unit
		}
		4 -> {
			dependencies.screenStateHolder.invoke(ShowFailure((input as TechnicalError).failure))
			Unit
		}
		5 -> {
			dependencies.screenStateHolder.invoke(NavigateEvent((input as ForgotSuccessResult).value))
			Unit
		}
		else -> {
			val interactor = dependencies.confirmInteractor
			val codeChanged = input as CodeChanged
			val code = codeChanged.value

			// A code is checked only once it has at least secretLength characters; with
			// secretLength 6, "1234" gives CodeInvalid.
			if (code.length >= codeChanged.secretLength) {
				// Expiry uses the interactor's clock and applies only to full-length codes; an
				// expireAt equal to now already yields CodeExpired.
				if (codeChanged.expireAt.isAfter(interactor.clock.now())) {
					CodeValid(value = code, processId = codeChanged.processId, processType = codeChanged.processType)
				} else {
					CodeExpired
				}
			} else {
				CodeInvalid(code)
			}
		}
	}
}
