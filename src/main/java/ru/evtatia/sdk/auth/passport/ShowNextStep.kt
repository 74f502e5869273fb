/*
 * Side effect asking the screen to move to the next process step.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.AuthProcess

data class ShowNextStep(val process: AuthProcess) : PassportEffect()
