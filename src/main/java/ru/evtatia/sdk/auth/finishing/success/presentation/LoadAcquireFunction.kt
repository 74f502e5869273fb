/*
 * Zero-argument callback that sends the view model a LoadAcquire action built from the route's
 * process type and id, then sets the shared loading flag to false.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.MutableState
import ru.evtatia.sdk.auth.finishing.success.LoadAcquire
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.handle

internal class LoadAcquireFunction(
	private val runtimeViewModel: RuntimeViewModel<Action, State, Effect>,
	private val route: AuthRoute.AuthFinishingSuccess,
	private val loadingState: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		runtimeViewModel.handle(LoadAcquire(route.processType, route.processId))
		// Set only after handle returns, so observers of loadingState see false once the action
		// has been handed off.
		loadingState.value = false
	}
}
