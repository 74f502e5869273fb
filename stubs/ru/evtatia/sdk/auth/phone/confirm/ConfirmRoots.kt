// Stand-in for the auth SDK's phone-confirm MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.confirm

abstract class ConfirmResult

abstract class ConfirmState

abstract class ConfirmEffect
