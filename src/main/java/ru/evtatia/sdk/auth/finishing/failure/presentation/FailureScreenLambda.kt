/*
 * Acts as a composable lambda that receives scaffold padding and draws one of four screens'
 * contents, chosen by variant. The private constructor stores the secondary callback as a bare
 * Function<Unit>. Two public constructors take the same parameter types except for the secondary
 * callback's type, and Kotlin picks between them by that callback's type. invoke casts the state
 * and the secondary callback back to the types its branch expects. A caller must therefore pair
 * each variant with the matching state type and callback shape.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import common.LoginContentView
import finishing.FailureContentView
import loading.ErrorView
import loading.LoadingView
import ru.evtatia.sdk.auth.loading.presentation.ErrorState
import ru.evtatia.sdk.auth.loading.presentation.LoadingScreenState
import ru.evtatia.sdk.auth.loading.presentation.LoadingState
import ru.evtatia.sdk.auth.login.presentation.LoginContent
import ru.evtatia.sdk.auth.login.presentation.LoginProgress
import ru.evtatia.sdk.auth.login.presentation.LoginState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.PhoneCallContentView
import ru.evtatia.sdk.kassa.payments.paymentAuth.PhoneCallInfoView
import ru.evtatia.sdk.kassa.payments.paymentAuth.PhoneCallLoadingView
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallContent
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallInfo
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallLoading
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallState

// Scaffold content shared by several screens; variant selects which screen's content is drawn.
class FailureScreenLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val composeScreensState: Any?,
    @JvmField val onAction: () -> Unit,
    @JvmField val onSecondaryAction: Function<Unit>
) : @Composable (PaddingValues) -> Unit {

    /**
     * Suits variants 0 and 1, whose secondary callback takes no argument.
     */
    constructor(
        composeScreensState: Any?,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        variant: Int
    ) : this(variant, composeScreensState, onAction, onSecondaryAction)

    /**
     * Suits variant 2 and higher, whose secondary callback receives a value. The secondary
     * callback comes before onAction here.
     */
    constructor(
        composeScreensState: Any?,
        onSecondaryAction: (Any?) -> Unit,
        onAction: () -> Unit,
        variant: Int
    ) : this(variant, composeScreensState, onAction, onSecondaryAction)

    /**
     * The casts are checked at run time, so a state or callback that does not match the variant
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(padding: PaddingValues) {
        when (variant) {
            0 -> {
                // For any other FailureContentState, the padded box stays empty.
                val state = composeScreensState as FailureContentState
                val onSecondaryAction = onSecondaryAction as () -> Unit
                // This box only applies the padding, while the other branches also fill the whole
                // size.
                Box(modifier = Modifier.padding(padding)) {
                    if (state is FailureContent) {
                        FailureContentView(state, onAction, onSecondaryAction)
                    }
                }
            }

            1 -> {
                // LoadingView takes no callbacks, while ErrorView receives both callbacks.
                val state = composeScreensState as LoadingScreenState
                val onSecondaryAction = onSecondaryAction as () -> Unit
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    when (state) {
                        is LoadingState -> LoadingView()
                        is ErrorState -> ErrorView(state, onAction, onSecondaryAction)
                    }
                }
            }

            2 -> {
                val state = composeScreensState as LoginState
                val onSecondaryAction = onSecondaryAction as (Any?) -> Unit
                // LoginProgress draws nothing. LoginContentView takes the secondary callback
                // before onAction.
                Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                    when (state) {
                        is LoginProgress -> Unit
                        is LoginContent -> LoginContentView(state, onSecondaryAction, onAction)
                    }
                }
            }

            else -> {
                // Every variant other than 0 to 2 lands here, so variants 3 and 9 both render
                // phone-call state.
                val state = composeScreensState as PhoneCallState
                val onSecondaryAction = onSecondaryAction as (Any?) -> Unit
                Box(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    // PhoneCallInfo renders with its own state.action rather than this lambda's
                    // callbacks.
                    when (state) {
                        is PhoneCallLoading -> PhoneCallLoadingView()
                        is PhoneCallInfo -> PhoneCallInfoView(state.title, state.description, state.text, state.action)
                        is PhoneCallContent -> PhoneCallContentView(state, onSecondaryAction, onAction)
                    }
                }
            }
        }
    }
}
