/*
 * Loading error effect that carries the Failure to report.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.model.Failure

data class Error(val failure: Failure) : LoadingErrorEffect()
