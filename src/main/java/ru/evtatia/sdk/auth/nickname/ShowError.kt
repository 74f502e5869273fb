/*
 * NicknameEffect case that carries a Failure for the screen to present.
 */
package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowError(val failure: Failure) : NicknameEffect()
