/*
 * Action wrapping a Failure, the Action counterpart of the ShowError effect.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : Action()
