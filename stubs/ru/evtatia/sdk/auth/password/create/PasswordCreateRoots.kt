// Stand-in for the auth SDK's password-create MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.password.create

abstract class PasswordCreateAction2

abstract class PasswordCreateEvent

abstract class PasswordCreateEffect
