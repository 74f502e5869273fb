/*
 * Composables for the account-selection screen. SelectAccountScreen connects a view model to the
 * UI: it routes effects and exceptions, shows a new-account dialog on demand, and calls onStart
 * once. SelectAccountPage builds a scaffold with a back arrow around SelectAccountContent. That
 * function turns accounts into list items and draws the title, subtitle and list, plus an
 * agreement text below them. Title, subtitle and agreement text switch on the same rule:
 * registration or enrollment, together with the WEBBANKIR product, takes its text from remote
 * config.
 */
@file:JvmName("SelectAccountScreenKt")

package ru.evtatia.sdk.auth.select.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext

import dialogs.NewAccountInformerDialog

import kotlinx.coroutines.flow.MutableSharedFlow

import observe.CollectEffects
import observe.collectState

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback

import viewmodel.RuntimeViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obtano.massmediablock.direct.R
import lf.w_2
import notice.CollectNotices
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.kassa.payments.api.NoticeBlock
import ru.evtatia.sdk.kassa.payments.model.FormattedText
import theme.AuthTheme
import ui.SdkTheme

/**
 * Wires the view model to the view: effects go to handleEffect, exceptions become text in
 * notifications, and user actions call the view model with the route's process type.
 */
@Composable
internal fun SelectAccountScreen(
    viewModel: RuntimeViewModel,
    route: AuthRoute.SelectAccount,
    config: Config,
    activityCallback: ActivityCallback,
    authRouter: AuthRouter,
) {
    val context = LocalContext.current
    // Remembered so that the same flow survives recomposition. It has no replay, so a message
    // emitted while nothing collects it is lost.
    val notifications = remember { MutableSharedFlow<String>() }
    // rememberSaveable keeps the dialog flag across configuration changes.
    val showNewAccountInformer = rememberSaveable { mutableStateOf(false) }
    // handleEffect gets the dialog flag, so an effect can open the informer dialog.
    CollectEffects(viewModel.effects) { effect ->
        handleEffect(effect, notifications, activityCallback, authRouter, route, showNewAccountInformer)
    }
    // Each exception is turned into a message with the current context before it is emitted.
    CollectEffects(viewModel.exceptions) { exception ->
        notifications.emit(errorMessage(context, exception))
    }
    val state : SelectAccountViewState? by viewModel.states.collectState(SelectAccountViewState) { it }
    SelectAccountView(
        viewState = state,
        notifications = notifications,
        processType = route.processType,
        productType = config.productType,
        remoteConfig = config.remoteConfig,
        accounts = route.accounts,
        showServices = config.showServices,
        showNewAccountInformer = config.showNewAccountInformer,
        onBack = authRouter::back,
        onCreateAccount = { viewModel.onCreateAccount(route.processType) },
        onAccountSelected = { account ->
            viewModel.onAccountSelected(account, route.processType)
        }
    )
    // The dialog stays while the flag is true. reset clears the flag, and dismissing calls
    // viewModel.onBack.
    if (showNewAccountInformer.value) {
        NewAccountInformerDialog(
            activityCallback = activityCallback,
            processType = route.processType,
            onDismiss = { viewModel.onBack() },
            reset = { showNewAccountInformer.value = false }
        )
    }
    // A constant key makes this run once on entering composition, not on recomposition. It runs
    // again only if the screen leaves and re-enters composition.
    LaunchedEffect(null) {
        viewModel.onStart(route.accounts)
    }
}

/**
 * Draws a transparent notice with an attention icon and the new-account title.
 */
@Composable
internal fun NewAccountButton() {
    NoticeBlock(
        Color.Transparent,
        Color.Transparent,
        Modifier
            .padding(vertical = AuthTheme.dimens.verticalPadding)
            .padding(horizontal = AuthTheme.dimens.horizontalPadding)
            .padding(
                bottom = with(LocalDensity.current) {
                    // The bottom navigation-bar inset comes in pixels and is converted to dp. For
                    // example, 48 px at density 2 gives 24.dp, which keeps the notice above the
                    // system bar.
                    WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).getBottom(this).toDp()
                }
            ),
        painterResource(R.drawable.ic_attention_m),
        stringResource(R.string.auth_select_account_new_account_title),
        null,
        false
    )
}

/**
 * Draws each item as a SelectAccountListItem. Items are keyed by position, and onClickLogoutButton
 * is handed on as each item's onCreateAccount.
 */
@Composable
fun AccountsList(
    openedAccounts: ArrayList<SelectAccountItem>,
    isDarkTheme: Boolean,
    onClickLogoutButton: () -> Unit,
    onClickAccount: (Account) -> Unit
) {
    LazyColumn {
        items(openedAccounts) { item ->
            SelectAccountListItem(
                item = item,
                isDarkTheme = isDarkTheme,
                onCreateAccount = onClickLogoutButton,
                onSelectAccount = onClickAccount
            )
        }
    }
}

/**
 * Builds the item list, then lays out the title, subtitle and list in a weighted column. For
 * example, two accounts with REGISTRATION give [Account, Account, New]. Any process type other
 * than REGISTRATION or ENROLLMENT gives just [Account, Account], and no accounts with ENROLLMENT
 * give [New].
 */
@Composable
internal fun ColumnScope.SelectAccountContent(
    processType: ProcessType,
    productType: Config.ProductType,
    openedAccounts: List<Account>,
    remoteConfig: RemoteConfig?,
    afterLogout: Boolean,
    isDarkTheme: Boolean,
    onClickLogoutButton: () -> Unit,
    onClickAccount: (Account) -> Unit
) {
    val items = ArrayList<SelectAccountItem>().apply {
        // Each account is wrapped together with the afterLogout flag. An empty mapping skips
        // addAll, which leaves the list unchanged either way.
        openedAccounts
            .map { SelectAccountItem.Account(it, afterLogout) }
            .takeIf { it.isNotEmpty() }
            ?.let { addAll(it) }
        if (processType == ProcessType.REGISTRATION || processType == ProcessType.ENROLLMENT) {
            add(SelectAccountItem.New)
        }
    }
    // weight(1f) lets this column take the height left in the outer column, which pushes the
    // agreement text to the bottom.
    Column(
        modifier = Modifier.weight(1f),
    ) {
        Title(processType, productType, remoteConfig)
        Subtitle(processType, productType, remoteConfig)
        AccountsList(
            items,
            isDarkTheme,
            onClickLogoutButton,
            onClickAccount
        )
    }
    // Placed in the outer column, below the weighted content
    AgreementText(processType, productType, remoteConfig)
}

@Composable
internal fun AgreementText(
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?
) {
    // Shown only for registration or enrollment with WEBBANKIR. The text falls back to empty when
    // remote config or its field is null.
    val isShow = processType in listOf(
        ProcessType.REGISTRATION,
        ProcessType.ENROLLMENT
    ) && productType == Config.ProductType.WEBBANKIR

    if (!isShow) return
    FormattedText(
        Modifier
            .padding(horizontal = SdkTheme.dimens.horizontalPadding)
            .padding(bottom = SdkTheme.dimens.horizontalPadding),
        remoteConfig?.selectAccountEnrollmentScreenAgreementTitle.orEmpty(),
        SdkTheme.typography.caption.copy(color = SdkTheme.colors.text.secondary),
    )
}

@Composable
internal fun Subtitle(
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?
) {
    val modifier = Modifier
        .padding(
            horizontal = SdkTheme.dimens.horizontalPadding,
            vertical = SdkTheme.dimens.verticalPadding,
        )
    // For every other combination the text is empty, but the Text and its padding are still laid
    // out, so vertical space stays reserved.
    val text = if (
        processType in listOf(
            ProcessType.REGISTRATION,
            ProcessType.ENROLLMENT
        ) && productType == Config.ProductType.WEBBANKIR
    ) {
        remoteConfig?.selectAccountEnrollmentScreenSubtitle.orEmpty()
    } else {
        ""
    }
    Text(
        modifier = modifier,
        text = text,
        color = SdkTheme.colors.text.secondary,
        style = SdkTheme.typography.body,
    )
}

@Composable
internal fun Title(
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?
) {
    // Registration or enrollment with WEBBANKIR uses the remote title, or an empty string.
    // Registration or enrollment with any other product uses the enrollment string resource, and
    // every other process type uses the login title.
    Text(
        modifier = Modifier
            .padding(horizontal = AuthTheme.dimens.horizontalPadding),
        text = when (processType) {
            in listOf(ProcessType.REGISTRATION, ProcessType.ENROLLMENT) ->
                if (productType == Config.ProductType.WEBBANKIR)
                    remoteConfig?.selectAccountEnrollmentScreenTitle ?: ""
                else stringResource(R.string.auth_select_account_enrollment_screen_title)

            else -> stringResource(
                R.string.auth_select_account_login_screen_title
            )
        },
        style = AuthTheme.typography.title,
    )
}

/**
 * Full-page layout: a scaffold with a top bar that holds only a back arrow calling onBack, and the
 * selection content inside the scaffold padding. onCreateAccount reaches the list as
 * onClickLogoutButton.
 */
@Composable
internal fun SelectAccountPage(
    state: SelectState.Ready,
    notices: w_2<Notice?>,
    processType: ProcessType,
    productType: Config.ProductType,
    remoteConfig: RemoteConfig?,
    accounts: List<Account>,
    afterLogout: Boolean,
    isDarkTheme: Boolean,
    onBack: () -> Unit,
    onCreateAccount: () -> Unit,
    onSelectAccount: (Account) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on coroutineScope, so CollectNotices receives the same handler instance across
    // recompositions.
    val onNotice = remember<suspend (Notice?) -> Unit>(coroutineScope) {
        { _ -> }
    }
    CollectNotices(notices, onNotice)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        backgroundColor = AuthTheme.colors.background.main,
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            SelectAccountContent(
                processType = processType,
                productType = productType,
                openedAccounts = accounts,
                remoteConfig = remoteConfig,
                afterLogout = afterLogout,
                isDarkTheme = isDarkTheme,
                onClickLogoutButton = onCreateAccount,
                onClickAccount = onSelectAccount
            )
        }
    }
}
