/*
 * Drives the phone entry step of authorization from a RuntimeViewModel: PhoneEnterScreen collects
 * the model's effects and exceptions into handlers, maps its states to a PhoneEnterUiState
 * starting at LoadingState, and renders PhoneEnterScreenContent with callbacks bound to the model
 * and router. Visibility of the country picker, technical support sheet, error dialog and
 * wait-confirm sheet lives in remembered MutableState holders shared by the effect handler, the
 * content callbacks and the sheets' hide actions. The form composables keep the typed phone in
 * saveable local state and re-run isValidPhone after each edit to enable submit.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import app.dispatch.k_2
import app.dispatch.q_2
import app.ui.k2_2
import app.ui.s2_2
import app.ui.w2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.c1_2
import countries.CountryCallingCodeBottomSheet
import app.ui.helpers.v_2
import app.ui.compose.w0_2
import mvi.RuntimeViewModel
import observe.CollectEffects
import observe.collectMappedState
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenViewModelFactory
import ru.evtatia.sdk.auth.email.confirm.impl.ScreenModelFactory
import ru.evtatia.sdk.auth.email.confirm.presentation.HideSheetAction
import ru.evtatia.sdk.auth.email.confirm.presentation.ViewModelAction
import ru.evtatia.sdk.auth.email.confirm.presentation.ViewModelValueAction
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheet
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData
import ru.evtatia.sdk.auth.phone.confirm.presentation.StateSetterAction
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ActivityCallback
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmState
import app.ui.util2.h0_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import com.obtano.massmediablock.direct.R
import effects.CollectEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.utils.LoggerHolder
import ru.evtatia.sdk.kassa.payments.api.Button
import ru.evtatia.sdk.kassa.payments.api.Input
import ru.evtatia.sdk.kassa.payments.api.StrokeButton
import ru.evtatia.sdk.kassa.payments.model.Clickable
import theme.LocalAppColors
import app.serializers.AppHelpers

@Composable
internal fun PhoneEnterScreen(
    runtimeViewModel: RuntimeViewModel,
    route: AuthRoute.PhoneEnter,
    config: Config,
    oauthLinkStatus: OauthResult.OauthLinkStatus?,
    activityCallback: ActivityCallback,
    resultData: ResultData,
    router: AuthRouter,
    showIdentificationInfo: () -> Unit,
) {
    val context = LocalContext.current
    // Remembered with no keys, so one notice source is shared by the effect handler, the error
    // handler, the content and the support sheet for the life of this composition.
    val notices = remember { a.a_2.d(0, 7, null) }
    val coroutineScope = rememberCoroutineScope()
    // Null when the config has no prefilled data or no phone; countryCode is then null too and
    // reaches PrefilledCountryLoader as null.
    val phone = config.prefilledData?.phone
    val countryCode = phone?.countryCode
    // Wrapped in lazy so the value is produced only when first read; the remembered initializer is
    // rebuilt only when route or phone change.
    val prefilledCountry = lazy(remember(route, phone) { s2_2(24, route, phone) })

    // rememberSaveable keeps the error dialog open across activity recreation, while the holders
    // below use plain remember and reset to closed or null.
    val isErrorDialogVisible = rememberSaveable { mutableStateOf(false) }
    val isCountryPickerVisible = remember { mutableStateOf(false) }
    val technicalSupportData = remember { mutableStateOf<EmailTechnicalSupportBottomSheetData?>(null) }
    val waitConfirmState = remember { mutableStateOf<WaitConfirmState?>(null) }
    // Starts at the first calling code, or null when the route has none; the picker below calls
    // requireNotNull on it and would throw if opened while it is null.
    val selectedCountry = remember { mutableStateOf(route.countryCallingCodes.firstOrNull()) }

    // One sheet state per bottom sheet, each handed both to its sheet and to the action that hides
    // it.
    val countrySheetState = w2.f()
    val technicalSupportSheetState = w2.f()
    val waitConfirmSheetState = w2.f()

    // The result callback is remembered on the view model, route and router, so a new one is built
    // only when one of them changes.
    val activityResultLauncher = v_2.M(
        c1_2(2),
        remember(runtimeViewModel, route, router) { k_2(runtimeViewModel, route, router, 18) },
    )
    // Built on every recomposition rather than remembered, and used as a key of the effect handler
    // below.
    val analyticsLogger = PhoneEnterAnalyticsLogger(runtimeViewModel, route)

    // Effects go to PhoneEnterEffectHandler, which is given the picker, selection, error-dialog
    // and wait-confirm holders that the UI below reads. isCountryPickerVisible, selectedCountry
    // and waitConfirmState are missing from the key list, but each is remembered once, so the
    // captured instances never change.
    CollectEffects(
        runtimeViewModel.effects,
        remember(
            showIdentificationInfo,
            isErrorDialogVisible,
            notices,
            activityCallback,
            resultData,
            router,
            route,
            analyticsLogger,
            activityResultLauncher,
            context,
            config,
        ) {
            PhoneEnterEffectHandler(
                notices,
                activityCallback,
                router,
                showIdentificationInfo,
                isCountryPickerVisible,
                selectedCountry,
                isErrorDialogVisible,
                waitConfirmState,
                resultData,
                route,
                analyticsLogger,
                activityResultLauncher,
                context,
                config,
                null,
            )
        },
    )
    // Exceptions take a separate path from effects and are turned into notices by
    // ErrorNoticeHandler, rebuilt only when notices or context change.
    CollectEffects(
        runtimeViewModel.exceptions,
        remember(notices, context) { ErrorNoticeHandler(notices, context, null) },
    )
    // Until the first model state arrives the screen shows LoadingState; reading value here makes
    // each new mapped state recompose the screen.
    val uiState: PhoneEnterUiState = collectMappedState(
        runtimeViewModel.states,
        LoadingState,
        remember { ScreenModelFactory(25) },
    ).value

    // False when the route offers no calling codes; passed to the content as a flag next to the
    // state.
    val hasCountryCallingCodes = route.countryCallingCodes.isNotEmpty()
    val processType = route.processType
    // Back goes straight to the router; the other callbacks are remembered per view model (plus
    // route or context), so PhoneEnterScreenContent gets the same lambda instances across
    // recompositions.
    PhoneEnterScreenContent(
        uiState,
        notices,
        config,
        processType,
        oauthLinkStatus,
        hasCountryCallingCodes,
        router::back,
        remember(runtimeViewModel) { ViewModelAction(runtimeViewModel, 26) },
        remember(runtimeViewModel, route) { w0_2(21, runtimeViewModel, route) },
        remember(context) { s2_2(25, context, technicalSupportData) },
        remember(runtimeViewModel) { ViewModelValueAction(runtimeViewModel, 12) },
    )

    // The picker is composed only while its flag is true; both of its callbacks receive the sheet
    // state, scope, view model and that same flag.
    if (isCountryPickerVisible.value) {
        CountryCallingCodeBottomSheet(
            AuxTokenViewModelFactory(route.countryCallingCodes),
            route.countryCallingCodes,
            requireNotNull(selectedCountry.value),
            remember(countrySheetState, coroutineScope, runtimeViewModel) {
                q_2(countrySheetState, coroutineScope, runtimeViewModel, isCountryPickerVisible, 3)
            },
            countrySheetState,
            remember(countrySheetState, coroutineScope, runtimeViewModel) {
                k2_2(countrySheetState, coroutineScope, runtimeViewModel, isCountryPickerVisible, 5)
            },
        )
    }

    // Visibility is tied to the data holder being non-null, and the hide action is handed that
    // holder along with the sheet state and scope.
    technicalSupportData.value?.let { data ->
        EmailTechnicalSupportBottomSheet(
            data,
            technicalSupportSheetState,
            notices,
            remember(technicalSupportSheetState, coroutineScope) {
                HideSheetAction(technicalSupportSheetState, coroutineScope, technicalSupportData, 9)
            },
        )
    }

    // The dialog's last callback is bound to isErrorDialogVisible, the same saveable flag that
    // gates this block.
    if (isErrorDialogVisible.value) {
        h1.a_2.r(
            activityCallback,
            route.processType,
            remember(runtimeViewModel) { ViewModelAction(runtimeViewModel, 25) },
            remember(isErrorDialogVisible) { StateSetterAction(isErrorDialogVisible, 4) },
        )
    }

    // Same pattern as the support sheet: shown while waitConfirmState holds data, with the holder
    // passed to the hide action.
    waitConfirmState.value?.let { data ->
        h0_2.o(
            data,
            waitConfirmSheetState,
            remember(waitConfirmSheetState, coroutineScope) {
                HideSheetAction(waitConfirmSheetState, coroutineScope, waitConfirmState, 10)
            },
        )
    }

    // Keyed on Unit, so the loader runs once when the screen enters composition and is not
    // restarted if route, countryCode or resultData change later.
    LaunchedEffect(
        Unit,
        remember(route, countryCode, runtimeViewModel, prefilledCountry, resultData) {
            PrefilledCountryLoader(route, runtimeViewModel, resultData, countryCode, prefilledCountry, null)
        },
    )
}

/**
 * Matches every character that is neither a digit nor '+'; replacing matches with an empty string
 * turns "+7 (912) 345-67-89" into "+79123456789".
 */
internal val nonDigitPattern = Regex("[^\\d+]")

/**
 * Anchored at the start and tried left to right, so "+79123456789" matches "+7", "89123456789"
 * matches "8" and "79123456789" matches "7".
 */
internal val phonePrefixPattern = Regex("^(\\+7|7|8)")

@Composable
internal fun phoneEnterScaffold(
    state: PhoneEnterState,
    notices: Flow<Notice>,
    config: Config?,
    processType: ProcessType,
    oauthStatus: OauthResult.OauthLinkStatus?,
    countryIsRussia: Boolean,
    onBack: () -> Unit,
    onCountryClick: () -> Unit,
    onActionClick: (String) -> Unit,
    onPhoneDisabledClick: () -> Unit,
    onUrlClick: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Each notice is shown in its own coroutine, so the collector is not held while a snackbar
    // waits to be dismissed; the text comes from the notice's toString.
    CollectEffect(notices) { notice ->
        coroutineScope.launch { snackbarHostState.showSnackbar(notice.toString()) }
    }
    Scaffold(
        modifier = Modifier.imePadding(),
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
        backgroundColor = LocalAppColors.current.theme.background,
    ) { _ ->
        if (state is Content) {
            phoneEnterContent(
                state = state,
                config = config,
                type = processType,
                oauthStatus = oauthStatus,
                isRussian = countryIsRussia,
                onCountryClick = onCountryClick,
                onActionClick = onActionClick,
                onDisabledClick = onPhoneDisabledClick,
                onIdentificationClick = onUrlClick
            )
        }
    }
}

/**
 * Keeps the typed phone and its validity as local state, so edits do not go through the view
 * model; the phone leaves only through onActionClick when submit is pressed.
 */
@Suppress("LongMethod")
@Composable
internal fun phoneEnterContent(
    state: Content,
    config: Config?,
    type: ProcessType,
    oauthStatus: OauthResult.OauthLinkStatus?,
    isRussian: Boolean,
    onCountryClick: () -> Unit,
    onActionClick: (String) -> Unit,
    onDisabledClick: () -> Unit,
    onIdentificationClick: (String) -> Unit,
) {
    // Saveable and seeded once from predefinedPhone, or an empty string when that is null; later
    // changes to state.predefinedPhone do not overwrite what the user typed.
    var phoneValue by rememberSaveable {
        mutableStateOf(state.predefinedPhone.orEmpty())
    }
    // Computed once from the initial phone and afterwards only in the change callbacks, so a new
    // selectedCountry is not re-validated until the next edit.
    var isValid by remember {
        mutableStateOf(isValidPhone(phoneValue, state.selectedCountry.countryCode, type))
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this scrollable column all leftover height, which keeps bottomActions
        // pinned below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = if (type == ProcessType.CHANGE_PHONE) {
                    stringResource(R.string.auth_phone_change_screen_title)
                } else {
                    stringResource(R.string.auth_phone_enter_screen_title)
                },
                modifier = Modifier.padding(horizontal = AppHelpers.currentDimens.spaceM),
                style = AppHelpers.currentTypography.title,
            )

            // The masked field is used only in the Russian case; its mask has ten '0' digit slots,
            // and a space is appended to the country prefix before it is shown.
            if (isRussian) {
                val phonePrefix = state.selectedCountry.phonePrefix + " "
                phoneInput(
                    modifier = Modifier.padding(
                        start = AppHelpers.currentDimens.spaceM,
                        top = AppHelpers.currentDimens.spaceM,
                        end = AppHelpers.currentDimens.spaceM
                    ),
                    phone = phoneValue,
                    mask = "000 000-00-00",
                    label = stringResource(R.string.auth_phone_enter_label, state.selectedCountry.title),
                    enabled = !state.isProgress,
                    prefix = phonePrefix,
                    onPhoneChanged = {
                        phoneValue = it
                        isValid = isValidPhone(phoneValue, state.selectedCountry.countryCode, type)
                    }
                )
            } else {
                // Other countries get a plain phone-keyboard field with no mask or prefix; both
                // branches store the raw text and revalidate it.
                Input(
                    modifier = Modifier.padding(
                        start = AppHelpers.currentDimens.spaceM,
                        top = AppHelpers.currentDimens.spaceM,
                        end = AppHelpers.currentDimens.spaceM
                    ),
                    value = phoneValue,
                    onChanged = {
                        phoneValue = it
                        isValid = isValidPhone(phoneValue, state.selectedCountry.countryCode, type)
                    },
                    label = stringResource(R.string.auth_password_recovery_phone),
                    enabled = !state.isProgress,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true
                )
            }

            // Country switching is hidden in password recovery, where isValidPhone ignores the
            // country, and disabled while a request is in progress.
            if (type != ProcessType.PASSWORD_RECOVERY) {
                Text(
                    text = stringResource(R.string.auth_phone_action_change_country),
                    modifier = Modifier
                        .padding(AppHelpers.currentDimens.spaceS)
                        .padding(horizontal = AppHelpers.currentDimens.spaceM)
                        .clickable(
                            enabled = !state.isProgress,
                            role = Role.Button,
                            onClick = onCountryClick
                        ),
                    color = AppHelpers.currentColorScheme.theme.tint.primary,
                    style = AppHelpers.currentTypography.body,
                )
            }
        }

        // Receives the local phone and validity rather than values from state, so the submit
        // button follows every keystroke.
        bottomActions(
            state = state,
            phoneValue = phoneValue,
            isValid = isValid,
            oauthConfig = config,
            processType = type,
            oauthStatus = oauthStatus,
            onActionClick = onActionClick,
            onDisabledClick = onDisabledClick,
            onIdentificationClick = onIdentificationClick
        )
    }
}

/**
 * The mask transformation changes only what is displayed; onPhoneChanged receives the raw edited
 * text.
 */
@Composable
internal fun phoneInput(
    phone: String,
    prefix: String,
    modifier: Modifier,
    mask: String,
    maskChar: Char = '0',
    label: String,
    enabled: Boolean,
    onPhoneChanged: (String) -> Unit,
) {
    Input(
        modifier = modifier,
        value = phone,
        onChanged = onPhoneChanged,
        label = label,
        enabled = enabled,
        visualTransformation = OneTimeMaskTransformation(prefix, mask),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true
    )
}

/**
 * Submit is enabled only when isValid and shows progress from state.isProgress; the stroke button
 * appears only in password recovery.
 */
@Composable
internal fun bottomActions(
    state: Content,
    phoneValue: String,
    isValid: Boolean,
    oauthConfig: Config?,
    processType: ProcessType,
    oauthStatus: OauthResult.OauthLinkStatus?,
    onActionClick: (String) -> Unit,
    onDisabledClick: () -> Unit,
    onIdentificationClick: (String) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Button(
            modifier = Modifier
                .padding(
                    start = AppHelpers.currentDimens.spaceM,
                    top = AppHelpers.currentDimens.spaceL,
                    end = AppHelpers.currentDimens.spaceM,
                    bottom = AppHelpers.currentDimens.spaceM
                )
                .fillMaxWidth(),
            text = stringResource(R.string.auth_phone_enter_action_text),
            processState = state.isProgress,
            enabled = isValid,
        ) {
            onActionClick(phoneValue)
        }
        if (processType == ProcessType.PASSWORD_RECOVERY) {
            StrokeButton(
                modifier = Modifier
                    .padding(
                        start = AppHelpers.currentDimens.spaceM,
                        end = AppHelpers.currentDimens.spaceM,
                        bottom = AppHelpers.currentDimens.spaceM
                    )
                    .fillMaxWidth(),
                text = stringResource(R.string.auth_password_recovery_phone_disable),
                onClick = onDisabledClick
            )
        }
        // The identification link needs all four conditions together: a non-null config,
        // identification access, the matching login process type and the ACCOUNT_CREATED link
        // status.
        if (oauthConfig != null &&
            oauthConfig.identificationAccessible &&
            oauthConfig.processType == Config.ProcessType.LOGIN_SBER &&
            oauthStatus == OauthResult.OauthLinkStatus.ACCOUNT_CREATED
        ) {
            Clickable(
                modifier = Modifier
                    .padding(bottom = AppHelpers.currentDimens.spaceM)
                    .padding(horizontal = AppHelpers.currentDimens.spaceM),
                text = stringResource(R.string.auth_enter_phone_identification_informer_text),
                style = AppHelpers.currentTypography.footnote.copy(
                    color = AppHelpers.currentColorScheme.link.primary
                ),
                onClick = onIdentificationClick
            )
        }
    }
}

/**
 * Outside password recovery the phone is parsed against the country code and checked with
 * isPossibleNumber, and any exception from parsing yields false instead of propagating. In
 * password recovery any non-empty text counts, so "abc" is valid and "" is not.
 */
internal fun isValidPhone(phone: String, countryCode: String, type: ProcessType): Boolean {
    return if (type != ProcessType.PASSWORD_RECOVERY) {
        try {
            val phoneNumberUtil = LoggerHolder.logger
            phoneNumberUtil.isPossibleNumber(phoneNumberUtil.parse(phone, countryCode))
        } catch (_: Exception) {
            false
        }
    } else {
        phone.isNotEmpty()
    }
}
