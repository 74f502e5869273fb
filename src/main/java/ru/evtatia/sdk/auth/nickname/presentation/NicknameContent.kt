/*
 * Plain value pairing a nickname with a progress flag; toString prints it as Content.
 */
package ru.evtatia.sdk.auth.nickname.presentation

internal data class NicknameContent(
    val isProgress: Boolean,
    val nickname: String
) {

    override fun toString(): String = "Content(isProgress=$isProgress, nickname=$nickname)"
}
