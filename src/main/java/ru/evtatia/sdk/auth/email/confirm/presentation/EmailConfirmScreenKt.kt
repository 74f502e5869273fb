package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import dialog.ResetProcessDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import observe.ObserveFlow
import observe.collectState
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.router.AuthRoute.EmailConfirm
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import sheet.WaitConfirmBottomSheet
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmDependencies

/**
 * Shows the button to go back except for the WEBBANKIR product.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailConfirmScreen(
    screen: EmailConfirmDependencies,
    confirm: EmailConfirm,
    data: ResultData,
    config: RemoteConfig,
    activityCallback: ActivityCallback,
    productType: Config.ProductType,
    router: AuthRouter,
    showHelp: () -> Unit,
) {
    val context = LocalContext.current
    // Kept across recompositions so that effects, failures and the scaffold all share one flow. A
    // new flow on each recomposition would leave earlier emitters posting to a flow nobody
    // collects.
    val notices = remember {
        MutableSharedFlow<String>()
    }
    val scope = rememberCoroutineScope()
    // Plain remember rather than rememberSaveable, so an open wait sheet is dropped when the
    // activity is recreated.
    val waitConfirmState = remember {
        mutableStateOf<WaitConfirmState?>(null)
    }
    val sheetState = rememberModalBottomSheetState()
    // Saveable so the reset dialog comes back after the activity is recreated.
    val startedReset = rememberSaveable {
        mutableStateOf(false)
    }
    ObserveFlow(screen.effects) { effect ->
        handleEffect(effect, notices, activityCallback, data, router, confirm, showHelp, waitConfirmState, startedReset)
    }
    ObserveFlow(screen.failures) { failure ->
        showFailure(failure, notices, context)
    }
    val state by collectState(screen.states, ConfirmState.Initial) {
        mapState(it, activityCallback, confirm)
    }
    EmailConfirmScaffold(
        state = state,
        notices = notices,
        currentUserAccountEmail = confirm.isCurrentUserAccountEmail,
        config = config,
        processType = confirm.processType,
        productType = productType,
        onBack = {
            screen.back()
        },
        onConfirm = { code ->
            screen.confirm(confirm, code)
        },
        onResend = { code ->
            screen.resend(code)
        },
        onChangeEmail = {
            screen.changeEmail(confirm)
        },
        onHelp = {
            screen.onHelp(confirm)
        },
        onClose = {
            screen.close()
        },
        onRetry = {
            screen.retry(confirm)
        },
        onNavigateBack = router::back
    )
    // Closing the dialog clears the flag here. Finishing only calls resetProcess and leaves the
    // flag as it is.
    if (startedReset.value) {
        ResetProcessDialog(
            activityCallback = activityCallback,
            processType = confirm.processType,
            onFinish = {
                screen.resetProcess()
            },
            onClose = {
                startedReset.value = false
            },
        )
    }
    // Read once into a local so the null check smart-casts.
    val waitState = waitConfirmState.value
    if (waitState != null) {
        WaitConfirmBottomSheet(waitState, sheetState) {
            // The state is cleared only once the sheet is hidden
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // invokeOnCompletion also runs if hide is cancelled, so the state is cleared
                // either way.
                waitConfirmState.value = null
            }
        }
    }
    // Keyed on Unit, so start runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        screen.start(confirm)
    }
}
