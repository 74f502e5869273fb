/*
 * NicknameEvent case that wraps a Failure from the nickname-setting path.
 */
package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.model.Failure

internal data class SetNicknameFail(val failure: Failure) : NicknameEvent()
