/*
 * NicknameEvent2 case carrying the entered new nickname; toString prints it as Content.
 */
package ru.evtatia.sdk.auth.nickname

internal data class NewNicknameContent(val newNickname: String) : NicknameEvent2() {

    override fun toString(): String = "Content(newNickname=$newNickname)"
}
