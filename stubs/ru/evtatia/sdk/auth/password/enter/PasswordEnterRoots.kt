// Stand-in for the auth SDK's password-enter MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.password.enter

abstract class PasswordEnterEvent

abstract class PasswordEnterState

abstract class PasswordEnterAction
