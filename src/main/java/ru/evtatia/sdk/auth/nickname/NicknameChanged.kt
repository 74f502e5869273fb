/*
 * NicknameEvent case that carries a single nickname string value.
 */
package ru.evtatia.sdk.auth.nickname

internal data class NicknameChanged(val nickname: String) : NicknameEvent()
