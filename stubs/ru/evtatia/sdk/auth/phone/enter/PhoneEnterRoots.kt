// Stand-in for the auth SDK's phone-enter MVI roots (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.phone.enter

abstract class Action

abstract class Effect

abstract class PhoneEnterEvent
