/*
 * OauthNotFoundAction case that wraps a Failure from the registration path.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.model.Failure

internal data class RegistrationFailure(
    val failure: Failure
) : OauthNotFoundAction()
