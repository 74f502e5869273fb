/*
 * NicknameEvent2 case holding the new nickname; toString prints it as Progress.
 */
package ru.evtatia.sdk.auth.nickname

internal data class NicknameProgress(val newNickname: String) : NicknameEvent2() {

    override fun toString(): String = "Progress(newNickname=$newNickname)"
}
