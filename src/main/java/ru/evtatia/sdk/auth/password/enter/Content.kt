/*
 * Password-entry state with the typed password and an optional failure, both defaulted for
 * no-argument construction.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.FeatureFailure

data class Content(
    val password: String = "",
    val error: FeatureFailure? = null
) : PasswordEnterState()
