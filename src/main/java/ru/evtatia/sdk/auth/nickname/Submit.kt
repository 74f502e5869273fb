/*
 * NicknameEvent case carrying the access token string used on submission.
 */
package ru.evtatia.sdk.auth.nickname

internal data class Submit(val accessToken: String) : NicknameEvent()
