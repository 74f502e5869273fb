/*
 * Loading result for a failed load, holding its Failure.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.model.Failure

data class Fail(val failure: Failure) : LoadingResult()
