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
    val notices = remember { a.a_2.d(0, 7, null) }
    val coroutineScope = rememberCoroutineScope()
    val phone = config.prefilledData?.phone
    val countryCode = phone?.countryCode
    // The value is built only on first access, and a new holder replaces it when route or phone
    // changes.
    val prefilledCountry = lazy(remember(route, phone) { s2_2(24, route, phone) })

    // Only this flag uses rememberSaveable, so an open error dialog survives activity recreation
    // while the picker and sheet flags start closed again.
    val isErrorDialogVisible = rememberSaveable { mutableStateOf(false) }
    val isCountryPickerVisible = remember { mutableStateOf(false) }
    val technicalSupportData = remember { mutableStateOf<EmailTechnicalSupportBottomSheetData?>(null) }
    val waitConfirmState = remember { mutableStateOf<WaitConfirmState?>(null) }
    // Starts as the first calling code, or null when the route has none; the picker below requires
    // it to be non-null.
    val selectedCountry = remember { mutableStateOf(route.countryCallingCodes.firstOrNull()) }

    val countrySheetState = w2.f()
    val technicalSupportSheetState = w2.f()
    val waitConfirmSheetState = w2.f()

    val activityResultLauncher = v_2.M(
        c1_2(2),
        remember(runtimeViewModel, route, router) { k_2(runtimeViewModel, route, router, 18) },
    )
    val analyticsLogger = PhoneEnterAnalyticsLogger(runtimeViewModel, route)

    // The handler is rebuilt when any key changes. The picker flag, selected country and wait
    // state are left out of the keys because they are remembered without keys and keep the same
    // instance.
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
    CollectEffects(
        runtimeViewModel.exceptions,
        remember(notices, context) { ErrorNoticeHandler(notices, context, null) },
    )
    // LoadingState is shown until the state flow emits its first mapped value.
    val uiState: PhoneEnterUiState = collectMappedState(
        runtimeViewModel.states,
        LoadingState,
        remember { ScreenModelFactory(25) },
    ).value

    val hasCountryCallingCodes = route.countryCallingCodes.isNotEmpty()
    val processType = route.processType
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

    // requireNotNull throws if the picker opens while no country is selected, e.g. when
    // countryCallingCodes is empty.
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

    // The sheet stays in composition while the holder is non-null; the holder itself is passed to
    // the dismiss action.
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

    // The dialog receives the flag's own setter action, so closing it goes through the same
    // saveable state.
    if (isErrorDialogVisible.value) {
        h1.a_2.r(
            activityCallback,
            route.processType,
            remember(runtimeViewModel) { ViewModelAction(runtimeViewModel, 25) },
            remember(isErrorDialogVisible) { StateSetterAction(isErrorDialogVisible, 4) },
        )
    }

    waitConfirmState.value?.let { data ->
        h0_2.o(
            data,
            waitConfirmSheetState,
            remember(waitConfirmSheetState, coroutineScope) {
                HideSheetAction(waitConfirmSheetState, coroutineScope, waitConfirmState, 10)
            },
        )
    }

    // Keyed on Unit, this runs once per entry into composition; later changes to the remembered
    // block's keys do not restart it.
    LaunchedEffect(
        Unit,
        remember(route, countryCode, runtimeViewModel, prefilledCountry, resultData) {
            PrefilledCountryLoader(route, runtimeViewModel, resultData, countryCode, prefilledCountry, null)
        },
    )
}
