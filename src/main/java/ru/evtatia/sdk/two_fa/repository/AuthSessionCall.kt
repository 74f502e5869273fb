/*
 * Wraps one AuthSession API request as a suspend function with no arguments, so it can be built
 * now and run later. The integer param2 picks the request: the check call when it equals
 * AUTH_SESSION_CHECK, the start call for any other value. param1 is cast to whatever that request
 * needs. The API object is read from apiHolder and cast to Class2faApi on each call, and the
 * response is folded into one Any? value.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.auth.api.registrationV2.FunctionDispatcher
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpLambda
import ru.evtatia.sdk.two_fa.domain.SessionType
import session.AuthSessionProvider

/**
 * One-shot call to an AuthSession API method with its response folded into a result.
 * Mode [AUTH_SESSION_CHECK] calls authSessionCheckPost with [param1] as the code,
 * any other mode calls authSessionStartPost with [param1] as the [SessionType].
 */
class AuthSessionCall(
    private val apiHolder: AuthSessionProvider,
    private val processId: String,
    private val param1: Any?,
    private val param2: Int,
) : suspend () -> Any? {
    /**
     * The casts happen when the call runs, not at construction. A param1 of the wrong type for the
     * chosen mode, or an api that is not a Class2faApi, throws ClassCastException here.
     */
    override suspend fun invoke(): Any? {
        return when (param2) {
            // Example: param2 = 0 sends a check request with param1 as the code. param2 = 1, or
            // any other value, takes the start branch, where the SessionType's name must match an
            // ApiSessionType constant or valueOf throws IllegalArgumentException.
            AUTH_SESSION_CHECK ->
                (apiHolder.api as Class2faApi)
                    .authSessionCheckPost(CheckAuthSessionApiRequest(processId, param1 as String))
                    .fold(FunctionDispatcher(6), ApiErrorMapper(apiHolder, 0), ConfirmationHelpLambda(11))

            else ->
                (apiHolder.api as Class2faApi)
                    .authSessionStartPost(
                        StartAuthSessionApiRequest(
                            processId,
                            ApiSessionType.valueOf((param1 as SessionType).name),
                        ),
                    )
                    .fold(
                        FunctionDispatcher(8),
                        ApiErrorMapper(apiHolder, 2),
                        ConfirmationHelpLambda(13),
                    )
        }
    }

    companion object {
        /**
         * Only 0 has a name, and every other mode value selects the start request.
         */
        const val AUTH_SESSION_CHECK = 0
    }
}
