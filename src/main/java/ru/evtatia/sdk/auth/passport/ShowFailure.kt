/*
 * Side effect carrying a failure for the screen to report.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.model.Failure

data class ShowFailure(val failure: Failure) : PassportEffect()
