/*
 * Renders the passport (profile) screen in Compose and connects it to a RuntimeViewModel. User
 * taps become AuthRouteAction values sent through viewModel.dispatch. Items from viewModel.effects
 * go to handleEffect, together with the state holders that open sheets and dialogs and with three
 * result launchers. viewModel.states is mapped into the state that PassportScreenContent draws.
 * Each sheet or dialog is shown only while its holder is non-null or true, and its onDismiss
 * clears that holder. The back button and the system back press both leave through
 * finishWithUserAccount.
 */
package ru.evtatia.sdk.auth.passport.presentation

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.obtano.massmediablock.direct.R
import dialogs.HandleBackPress
import dialogs.PasswordChangeSuccessDialog
import errorsheet.ErrorBottomSheet
import flowui.CollectFlow
import flowui.ConfirmDialog
import flowui.mapAsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import passportcontent.PassportScreenContent
import passportsheet.PassportBottomSheet
import passworddialog.PasswordChangeRequiredDialog
import resetdialog.ResetProcessDialogHost
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.passport.AuthRouteAction
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheet
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ErrorBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.PassportBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ProcessBottomSheetData
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.kassa.payments.api.ProcessBottomSheet
import socialdialog.SocialAccountDialog
import viewmodel.RuntimeViewModel

/**
 * Holds all the UI-only state for the screen. The view model changes this state only through
 * handleEffect, which receives the holders by reference and writes into them. The composables
 * below read those holders to decide what to draw.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassportScreen(
    viewModel: RuntimeViewModel,
    profile: AuthRoute.PassportProfile,
    config: Config,
    remoteConfig: RemoteConfig,
    resultData: ResultData,
    activityCallback: ActivityCallback,
    authRouter: AuthRouter,
    onChangeName: (String) -> Unit,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // Messages shown to the user as notices
    val notices = remember { MutableSharedFlow<String>() }
    // Worked out once per composition from config.processType. It is sent only inside the Support
    // action, so the view model can tell the email process type apart from the others.
    val isEmail = config.processType == Config.ProcessType.EMAIL

    // Launchers for child process flows
    val sheetLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleSheetResult(viewModel, context, result)
    }
    // Each launcher routes its ActivityResult to its own handler, so a result from one child flow
    // is never handled by another flow's code. All launchers are handed to handleEffect, which
    // decides which one to start.
    val changePasswordLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleChangePasswordResult(context, viewModel, result)
    }
    val authLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleAuthResult(viewModel, result)
    }

    // Bottom sheet state
    val currentSheet = remember { mutableStateOf<PassportBottomSheetData?>(null) }
    // Each sheet has its own nullable data holder and its own ModalBottomSheetState. Because of
    // this, several sheets can be open at once, and hiding one does not touch the animation state
    // of another.
    val errorDataSheet = remember { mutableStateOf<ErrorBottomSheetData?>(null) }
    val processSheet = remember { mutableStateOf<ProcessBottomSheetData?>(null) }
    val supportSheet = remember { mutableStateOf<EmailTechnicalSupportBottomSheetData?>(null) }
    val currentSheetState = rememberModalBottomSheetState()
    val errorDataSheetState = rememberModalBottomSheetState()
    val processSheetState = rememberModalBottomSheetState()
    val supportSheetState = rememberModalBottomSheetState()
    // These flags use rememberSaveable, so an open dialog survives configuration changes and
    // activity recreation. The nullable holders above and below use plain remember and are reset
    // to null when the activity is recreated.
    val showResetProcessSheet = rememberSaveable { mutableStateOf(false) }
    val showForgotPasswordSheet = rememberSaveable { mutableStateOf(false) }
    val showForgotPasswordInfoSheet = rememberSaveable { mutableStateOf(false) }
    // The first holder drives the unbind confirmation dialog and the second drives the bind
    // dialog. In this file each is only cleared, by its dialog's onDismiss.
    val pendingSocialProviderToConfirm = remember { mutableStateOf<OauthServiceProvider?>(null) }
    val pendingSocialProvider = remember { mutableStateOf<OauthServiceProvider?>(null) }
    val scope = rememberCoroutineScope()

    // Effects open sheets and dialogs, navigate or launch child processes
    CollectFlow(viewModel.effects) { effect ->
        handleEffect(
            effect,
            notices,
            config,
            context,
            activityCallback,
            authRouter,
            profile,
            onChangeName,
            currentSheet,
            errorDataSheet,
            processSheet,
            supportSheet,
            showResetProcessSheet,
            showForgotPasswordSheet,
            showForgotPasswordInfoSheet,
            pendingSocialProviderToConfirm,
            pendingSocialProvider,
            activity,
            resultData,
            viewModel,
            remoteConfig,
            sheetLauncher,
            changePasswordLauncher,
            authLauncher,
        )
    }
    // Exceptions are turned into text by errorMessage and sent on the same notices flow as
    // ordinary messages. The flow is created with MutableSharedFlow() defaults, so it has no
    // replay: a message emitted while nothing is collecting is dropped.
    CollectFlow(viewModel.exceptions) { error ->
        notices.emit(errorMessage(context, error))
    }

    // mapAsState is given PassportScreenLoadingState along with a mapper. The mapper turns each
    // view-model state into screen state through mapScreenState, using activityCallback and
    // resultData. The .value read subscribes this composition to the result, so the screen
    // recomposes when it changes.
    val currentState = mapAsState(viewModel.states, PassportScreenLoadingState) { state ->
        mapScreenState(state, activityCallback, resultData)
    }.value

    val availableSocialAccounts = config.availableSocialAccounts

    // Every content callback except onBack only dispatches one action and leaves the outcome to
    // the view model's effects. onBack instead calls finishWithUserAccount directly.
    PassportScreenContent(
        state = currentState,
        notices = notices,
        availableSocialAccounts = availableSocialAccounts,
        onEmailClick = { viewModel.dispatch(AuthRouteAction.ChangeEmail) },
        onPhoneClick = { viewModel.dispatch(AuthRouteAction.ChangePhone) },
        onPasswordClick = { viewModel.dispatch(AuthRouteAction.ChangePassword) },
        onLogoutClick = { viewModel.dispatch(AuthRouteAction.Logout) },
        onBack = { finishWithUserAccount(activity, resultData, profile, viewModel) },
        onSocialAccountClick = { provider, isBound ->
            viewModel.dispatch(AuthRouteAction.SocialAccountClick(provider, isBound))
        },
        onSupportClick = { viewModel.dispatch(AuthRouteAction.Support(isEmail, config)) },
    )

    // Bottom sheet handling
    currentSheet.value.let { sheet ->
        if (sheet != null) {
            // onDismiss first runs the hide animation and only then, in invokeOnCompletion, sets
            // the holder to null. The sheet therefore leaves composition after it has slid away,
            // not suddenly. invokeOnCompletion also runs if the hide is cancelled, so the holder
            // is cleared in that case too. The three sheets below use the same pattern.
            PassportBottomSheet(
                data = sheet,
                sheetState = currentSheetState,
                onDismiss = {
                    scope.launch { currentSheetState.hide() }.invokeOnCompletion { currentSheet.value = null }
                },
            )
        }
    }

    errorDataSheet.value.let { errorData ->
        if (errorData != null) {
            ErrorBottomSheet(
                data = errorData,
                sheetState = errorDataSheetState,
                onDismiss = {
                    scope.launch { errorDataSheetState.hide() }.invokeOnCompletion { errorDataSheet.value = null }
                },
            )
        }
    }

    processSheet.value.let { process ->
        if (process != null) {
            ProcessBottomSheet(
                data = process,
                sheetState = processSheetState,
                onDismiss = {
                    scope.launch { processSheetState.hide() }.invokeOnCompletion { processSheet.value = null }
                },
            )
        }
    }

    supportSheet.value.let { support ->
        if (support != null) {
            // Only this sheet receives notices, so it can post messages to the same channel the
            // main content shows.
            EmailTechnicalSupportBottomSheet(
                data = support,
                sheetState = supportSheetState,
                notices = notices,
                onDismiss = {
                    scope.launch { supportSheetState.hide() }.invokeOnCompletion { supportSheet.value = null }
                },
            )
        }
    }

    // Dialogs
    if (showResetProcessSheet.value) {
        ResetProcessDialogHost(
            onReset = { viewModel.dispatch(AuthRouteAction.ResetProcess) },
            onDismiss = { showResetProcessSheet.value = false },
        )
    }

    if (showForgotPasswordSheet.value) {
        PasswordChangeRequiredDialog(
            onAccept = { viewModel.dispatch(AuthRouteAction.AcceptPasswordChange) },
            onDismiss = { showForgotPasswordSheet.value = false },
        )
    }

    showForgotPasswordInfoSheet.value.let { show ->
        if (show) {
            PasswordChangeSuccessDialog(
                onConfirm = { viewModel.dispatch(AuthRouteAction.ConfirmPasswordChanged) },
                onDismiss = { showForgotPasswordInfoSheet.value = false },
            )
        }
    }

    pendingSocialProviderToConfirm.value.let { provider ->
        if (provider != null) {
            // The remote text replaces the default title only for SBER, and only when the remote
            // config provides it. For example, SBER with sberIdUnboundDialogText null, or any
            // other provider, falls back to the localized string filled with
            // activityCallback.getTitle(provider).
            val title = if (provider == OauthServiceProvider.SBER && remoteConfig.sberIdUnboundDialogText != null) {
                remoteConfig.sberIdUnboundDialogText
            } else {
                stringResource(R.string.auth_unbind_social_account_dialog_title, activityCallback.getTitle(provider))
            }
            ConfirmDialog(
                title = title,
                onConfirm = { viewModel.dispatch(AuthRouteAction.UnbindSocialAccount(provider)) },
                onDismiss = { pendingSocialProviderToConfirm.value = null },
            )
        }
    }

    pendingSocialProvider.value.let { provider ->
        if (provider != null) {
            SocialAccountDialog(
                provider = provider,
                onBind = { viewModel.dispatch(AuthRouteAction.BindSocialAccount(provider)) },
                onDismiss = { pendingSocialProvider.value = null },
            )
        }
    }

    // Uses the same exit path as onBack, so the system back press and the on-screen back behave
    // the same way.
    HandleBackPress(onBack = { finishWithUserAccount(activity, resultData, profile, viewModel) })
}

/**
 * Closes the screen in one of two ways, depending on whether the account changed during this
 * session. If activity is null, nothing happens at all, not even the Dismiss dispatch.
 */
fun finishWithUserAccount(
    activity: Activity?,
    resultData: ResultData,
    account: AuthRoute.PassportProfile,
    viewModel: RuntimeViewModel,
) {
    activity?.let {
        // Example: if userAccountWasUpdated is true, the caller gets RESULT_OK with
        // account.account under the "userAccount" extra, and the activity finishes. If it is
        // false, no result is set and the activity is not finished here.
        if (resultData.userAccountWasUpdated) {
            it.setResult(Activity.RESULT_OK, Intent().putExtra("userAccount", account.account))
            it.finish()
        } else {
            // The view model decides how to leave when there is nothing to report back.
            viewModel.dispatch(AuthRouteAction.Dismiss)
        }
    }
}
