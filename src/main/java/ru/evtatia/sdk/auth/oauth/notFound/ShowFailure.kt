/*
 * OauthNotFoundEffect case carrying a Failure for the screen to show.
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(
    val failure: Failure
) : OauthNotFoundEffect()
