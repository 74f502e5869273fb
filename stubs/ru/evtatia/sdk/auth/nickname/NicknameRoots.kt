// Stand-in for the auth SDK's nickname MVI roots: events, states and effects (ru.evtatia.sdk.auth, not served).
package ru.evtatia.sdk.auth.nickname

abstract class NicknameEvent

abstract class NicknameEvent2

abstract class NicknameEffect
