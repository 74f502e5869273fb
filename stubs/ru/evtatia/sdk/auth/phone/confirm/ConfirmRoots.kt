// Stand-in for the auth SDK's phone-confirm MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.confirm

/** What the phone-confirm step takes: a command or the result of the one before. */
interface PhoneConfirmCommand

abstract class ConfirmResult : PhoneConfirmCommand

abstract class ConfirmState

abstract class ConfirmEffect
