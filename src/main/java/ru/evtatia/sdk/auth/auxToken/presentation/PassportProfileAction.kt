/*
 * Wraps one of two view-model operations as a no-argument callback. Its inputs are kept in three
 * untyped slots, and a kind code says how to read them. Each public constructor fixes the kind and
 * the slot layout, and invoke casts the slots back to their real types. A change to slot order in
 * a constructor must be matched in invoke, or the casts throw at click time.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import android.app.Activity
import march.RuntimeViewModel
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueRequest
import ru.evtatia.sdk.auth.passport.presentation.onBack
import ru.evtatia.sdk.auth.router.AuthRoute

/**
 * Bound action; the meaning of the stored arguments depends on [kind]:
 * 0 loads the auxiliary authorization info, 1 goes back from the passport profile.
 */
internal class PassportProfileAction private constructor(
        private val kind: Int,
        private val viewModel: RuntimeViewModel<*, *, *>,
        private val firstArgument: Any?,
        private val secondArgument: Any?,
        private val thirdArgument: Any?
) : () -> Unit {

    /**
     * Kind 1 stores the activity, data and profile in the same order that onBack takes them.
     */
    constructor(
            activity: Activity,
            data: ResultData,
            profile: AuthRoute.PassportProfile,
            viewModel: RuntimeViewModel<*, *, *>
    ) : this(1, viewModel, activity, data, profile)

    /**
     * Kind 0 stores auxToken in the second slot and accounts in the third, so the order differs
     * from the parameters.
     */
    constructor(
            viewModel: RuntimeViewModel<*, *, *>,
            clientId: String,
            accounts: List<String>,
            auxToken: String
    ) : this(0, viewModel, clientId, auxToken, accounts)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Rebuilds the request as clientId, accounts, auxToken by reading the first, third and
            // second slots in that order.
            0 -> (viewModel as RuntimeViewModel<*, Any, *>).handleAction(
                    AuxTokenIssueRequest(
                            firstArgument as String,
                            thirdArgument as List<String>,
                            secondArgument as String
                    )
            )
            else -> onBack(
                    firstArgument as Activity,
                    secondArgument as ResultData,
                    thirdArgument as AuthRoute.PassportProfile,
                    viewModel
            )
        }
    }
}
